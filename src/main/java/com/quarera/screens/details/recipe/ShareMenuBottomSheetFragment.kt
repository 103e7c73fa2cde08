/*
 * Bottom sheet with two actions for the shortcut model taken from its navigation arguments: share
 * the model's URI through a share intent, or pin it as a shortcut through ShareViewModel. Both
 * actions close the sheet. Sharing dismisses right after starting the activity, while pinning
 * waits for the view model's one-shot event before dismissing.
 */
package com.quarera.screens.details.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.gallery.ui.eventObserve
import app.navigation.recipes.actions.ShareMenuBottomSheetFragmentArgs
import app.ui.binding.createShareIntent
import app.ui.binding.setEventClickListener
import app.ui.binding.setupWithWindowFlagsRestore
import com.redmond.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.dialog_share.*

@AndroidEntryPoint
class ShareMenuBottomSheetFragment : Hilt_ShareMenuBottomSheetFragment() {

    private val shareViewModel by viewModels<ShareViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWithWindowFlagsRestore()
        // setStyle only takes effect if it runs before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the sheet was opened without an arguments bundle.
        val model = ShareMenuBottomSheetFragmentArgs.fromBundle(requireArguments()).shortCutModel

        share.setOnClickListener {
            startActivity(
                createShareIntent(model.uri, resources.getString(R.string.sky_recipes_share))
            )
            dismiss()
        }

        create_pin.setEventClickListener {
            // The observer is bound to viewLifecycleOwner, so the dismiss callback only runs while
            // the sheet's view exists.
            shareViewModel.addShortcut(model).eventObserve(viewLifecycleOwner) {
                dismiss()
            }
        }
    }
}
