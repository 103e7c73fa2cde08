package app.common.deeplink

import android.net.Uri

/**
 * A link to open, and the host a deep link must have to be handled.
 */
data class DeepLinkRequest(val uri: Uri?, val host: String)
