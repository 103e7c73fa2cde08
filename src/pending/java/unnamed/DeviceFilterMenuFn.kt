/*
 * Handles the two device context-menu actions for a device filter in the collections fragment.
 * Index 0 logs a rename event and opens the rename-device destination, index 1 logs a delete event
 * and opens the delete-device destination, and any other index throws NullPointerException. Both
 * reach the fragment through owner, which must be a `CollectionsFragment$onViewCreated$1$6$2`, or
 * the cast throws ClassCastException.
 */
package unnamed

import app.analytics.event.AnalyticsEvent
import app.analytics.navigation.navigateSafeDirections
import app.main.ActionMainToDeleteDevice
import app.main.MainToRenameDeviceAction
import com.quarera.features.filters.ContentFilter
import com.quarera.libanalytics.events.`GsrEventsKt$clickDeleteInSettingsDialog$1`
import com.quarera.libanalytics.events.`GsrEventsKt$clickRenameInSettingsDialog$1`
import com.quarera.screens.main.`CollectionsFragment$onViewCreated$1$6$2`

class DeviceFilterMenuFn(
    val index: Int,
    val owner: Any,
) : Function1<ContentFilter.DeviceFilter, Unit> {

    override fun invoke(deviceFilter: ContentFilter.DeviceFilter) {
        when (index) {
            0 -> {
                (owner as `CollectionsFragment$onViewCreated$1$6$2`).holder.inner.`this$0`.analyticsViewModel
                    .logEvent(
                        AnalyticsEvent(
                            "device_ctxt_menu_rename",
                            `GsrEventsKt$clickRenameInSettingsDialog$1`.INSTANCE
                        )
                    )
                val fragment = (owner as `CollectionsFragment$onViewCreated$1$6$2`).holder.inner.`this$0`
                // The deviceId from the tapped filter is the only value passed on to the
                // destination.
                fragment.navigateSafeDirections(MainToRenameDeviceAction(deviceFilter.deviceId))
            }
            1 -> {
                (owner as `CollectionsFragment$onViewCreated$1$6$2`).holder.inner.`this$0`.analyticsViewModel
                    .logEvent(
                        AnalyticsEvent(
                            "device_ctxt_menu_del",
                            `GsrEventsKt$clickDeleteInSettingsDialog$1`.INSTANCE
                        )
                    )
                val fragment = (owner as `CollectionsFragment$onViewCreated$1$6$2`).holder.inner.`this$0`
                // Same flow as index 0, with the delete event name and the delete direction.
                fragment.navigateSafeDirections(ActionMainToDeleteDevice(deviceFilter.deviceId))
            }
            else -> throw NullPointerException()
        }
    }
}
