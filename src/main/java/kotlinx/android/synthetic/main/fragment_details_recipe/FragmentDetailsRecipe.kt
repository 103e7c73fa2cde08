package kotlinx.android.synthetic.main.fragment_details_recipe

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.redmond.R

// Accessors for the views of R.layout.fragment_details_recipe, as the synthetic-views plugin
// generates them for a fragment (looked up in the fragment's view).

val Fragment.motionContainer: MotionLayout get() = requireView().findViewById(R.id.motionContainer)

val Fragment.share: View get() = requireView().findViewById(R.id.share)

val Fragment.addToShoppingList: MaterialButton get() = requireView().findViewById(R.id.addToShoppingList)

val Fragment.addFavorite: MaterialButton get() = requireView().findViewById(R.id.addFavorite)

val Fragment.leaveFeedback: View get() = requireView().findViewById(R.id.leaveFeedback)

val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
