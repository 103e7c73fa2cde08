package unnamed

import android.view.View

/**
 * Index 0 links handle.b to handle and its c, and index 1 clears both links. Index 0 throws if b
 * is null or c is not p.b.a.d.a.
 */
class ViewHandleBinder(val index: Int, val handle: Any) :
    Function1<View, Unit> {
    override fun invoke(receiver: View) {
        if (index == 0) {
            val handle = this.handle as p.b.a.e.a
            handle.c.b(handle)
            val binding = handle.b ?: throw NullPointerException()
            binding.e = handle.c as? p.b.a.d.a
                ?: error("${handle.c} is not a ${p.b.a.d.a::class.java.name}")
            binding.d = handle
        } else if (index == 1) {
            val handle = this.handle as p.b.a.e.a
            handle.c.a()
            val binding = handle.b
            binding.e = null
            binding.d = null
        } else {
            throw NullPointerException()
        }
    }
}
