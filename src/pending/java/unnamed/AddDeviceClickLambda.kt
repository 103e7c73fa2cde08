/*
 * A no-argument click action tied to a CollectionsMenuClick owner. Both modes log an analytics
 * event through the analytics view model of the owning fragment, and mode 0 then also shows the
 * add-device controller.
 */
package unnamed

import app.analytics.event.AnalyticsEvent
import com.quarera.libanalytics.events.ClickAddDeviceEvent
import com.quarera.libanalytics.events.ClickDeviceSettingsDialogEvent
import com.quarera.screens.main.CollectionsFragment
import com.quarera.screens.main.CollectionsMenuClick
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AddDeviceClickLambda(val mode: Int, val owner: Any) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when(mode) {
            0 -> {
                CollectionsFragment.analyticsViewModelOf((owner as CollectionsMenuClick).holder.parent.fragment).logEvent(
                    AnalyticsEvent("main_add_dev", ClickAddDeviceEvent)
                )
                // The event is logged before the controller is shown, so it is recorded even if
                // showing fails.
                val fragment = owner.holder.parent.fragment
                fragment.collectionsViewModel.addDeviceController.show()
            }
            // Mode 1 only logs the device context menu event and opens nothing.
            1 -> {
                CollectionsFragment.analyticsViewModelOf((owner as CollectionsMenuClick).holder.parent.fragment).logEvent(
                    AnalyticsEvent("device_ctxt_menu", ClickDeviceSettingsDialogEvent)
                )
            }
            else -> throw NullPointerException()
        }
    }
}
