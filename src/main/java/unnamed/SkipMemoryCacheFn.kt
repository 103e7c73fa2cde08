/*
 * Turns on skipMemoryCache in Glide request options. Both indices do the same and return the
 * options cast to RequestOptions, and any other index throws NullPointerException.
 */
package unnamed

import com.bumptech.glide.request.RequestOptions

class SkipMemoryCacheFn(val index: Int) :
    Function1<RequestOptions, RequestOptions> {
    companion object {
        val firstInstance = SkipMemoryCacheFn(0)
        val secondInstance = SkipMemoryCacheFn(1)
    }

    override fun invoke(receiver: RequestOptions) =
        if (index == 0) {
            receiver.skipMemoryCache(true) as RequestOptions
        } else if (index == 1) {
            receiver.skipMemoryCache(true) as RequestOptions
        } else {
            throw NullPointerException()
        }
}
