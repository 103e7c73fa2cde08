/*
 * Draws an icon with a Material badge counter layered over it, positioned against an anchor view.
 * The public constructor loads the icon and creates the badge from the anchor's context. init
 * hides the badge, setNumber shows and fills it, and onBoundsChange recomputes its offsets
 * whenever the icon's bounds change.
 */
package app.ui.badge

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.badge.BadgeDrawable

class AnchorBadgeDrawable private constructor(
  private val anchorView: View,
  drawable: Drawable?,
  private val badgeDrawable: BadgeDrawable
) : LayerDrawable(
  // The badge layer is only added on API 24 and above; null layers are left out.
  listOfNotNull(
    drawable,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) badgeDrawable else null
  ).toTypedArray()
) {

  constructor(anchorView: View, @DrawableRes iconId: Int) : this(
    anchorView,
    AppCompatResources.getDrawable(anchorView.context, iconId),
    BadgeDrawable.create(anchorView.context)
  )

  init {
    badgeDrawable.setBadgeGravity(Gravity.TOP or Gravity.START)
    // The badge stays hidden until setNumber is called with a non-null value.
    badgeDrawable.setVisible(false)
  }

  fun setNumber(num: Int?) {
    // Passing null hides the badge and leaves its last number in place, while passing 3 shows the
    // badge with 3.
    badgeDrawable.setVisible(num != null)
    num?.let { badgeDrawable.setNumber(it) }
  }

  public override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // For bounds (0, 0, 48, 48), this sets a vertical offset of 0 and a horizontal offset of 48.
    // The badge then recomputes its coordinates from the anchor view, with no custom parent.
    badgeDrawable.setVerticalOffset(bounds.top)
    badgeDrawable.setHorizontalOffset(bounds.right)
    badgeDrawable.updateBadgeCoordinates(anchorView, null)
  }
}
