/*
 * Binds or unbinds a recyclical handle's data source and adapter, and the View argument is not
 * read. Index 0 attaches the data source to the handle, then gives the adapter that source and the
 * handle. Index 1 detaches it and clears both adapter references. Other indices throw
 * NullPointerException.
 */
package unnamed

import android.view.View
import com.afollestad.recyclical.datasource.DataSource
import com.afollestad.recyclical.handle.RealRecyclicalHandle

class ViewHandleBinder(val index: Int, val handle: Any) :
    Function1<View, Unit> {
    override fun invoke(receiver: View) {
        if (index == 0) {
            val handle = this.handle as RealRecyclicalHandle
            handle.dataSource.attach(handle)
            val binding = handle.adapter
            binding.dataSource = handle.dataSource as? DataSource<*>
                ?: error("${handle.dataSource} is not a ${DataSource::class.java.name}")
            binding.handle = handle
        } else if (index == 1) {
            val handle = this.handle as RealRecyclicalHandle
            handle.dataSource.detach()
            val binding = handle.adapter
            binding.dataSource = null
            binding.handle = null
        } else {
            throw NullPointerException()
        }
    }
}
