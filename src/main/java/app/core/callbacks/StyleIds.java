package app.core.callbacks;

import com.redmond.R;

/*
 * Text appearance style ids for the shopping list ingredient rows; they follow the generated R
 * table.
 */
public final class StyleIds {

    public static final int ui_controls_TextAppearance_Subhead = R.style.ui_controls_TextAppearance_Subhead;
    public static final int ui_controls_TextAppearance_Subhead12 = R.style.ui_controls_TextAppearance_Subhead12;
}
