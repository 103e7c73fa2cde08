package unnamed

import p.d.a.p.f

/**
 * Both indexes make the same call, u(true), and return the result as f. Other indexes throw.
 */
class SkipMemoryCacheFn(val index: Int) :
    Function1<f, f> {
    companion object {
        val firstInstance = SkipMemoryCacheFn(0)
        val secondInstance = SkipMemoryCacheFn(1)
    }

    override fun invoke(receiver: f) =
        if (index == 0) {
            receiver.u(true) as f
        } else if (index == 1) {
            receiver.u(true) as f
        } else {
            throw NullPointerException()
        }
}
