/*
 * Runs a screen for managing idea tags shown as chips. The user adds a tag from the text field's
 * Done action, renames one by tapping its chip, or deletes one from its close icon. Each change
 * calls the view model and shows a loading overlay. A Success state triggers a fresh getTags, and
 * each listTags emission redraws the chips and saves the list to SharedPref. A Failed state
 * redraws the chips from the last list received.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.tagsmanagement

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Idea
import com.sylarel.uniqmembership.packmarket.databinding.ActivityTagsManagementBinding
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.lang.reflect.Type

class TagsManagementActivity : BaseActivity() {
    private lateinit var binding: ActivityTagsManagementBinding
    internal val viewModel: TagsManagementViewModel by viewModel()
    private val sharedPref: SharedPref by inject()
    private lateinit var dialog: CustomAlert
    /**
     * Set by a chip's click or close-icon handler, then read when a delete succeeds to remove that
     * chip from the group.
     */
    private lateinit var selChip: Chip
    var listTags : List<Idea> = emptyList()
    /**
     * Reflective type for List<Idea?>, the form Gson needs to handle a generic list.
     */
    val typeIdea: Type = object : TypeToken<List<Idea?>?>() {}.type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTagsManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.getTags()
        observeView()
        setupView()
    }

    private fun setupView() {
        dialog = CustomAlert(this)
        binding.toolbarLay.setNavigationIcon(R.drawable.ic_arrow_back_white)
        binding.toolbarLay.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.edtIdeaTag.requestFocus()
        // Only the Done action is handled. Returning true marks it consumed, and any other action
        // returns false so the default handling runs.
        binding.edtIdeaTag.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (binding.edtIdeaTag.text.toString().isBlank()) {
                    showToast("the field cannot be empty.", type = MDToast.TYPE_ERROR)
                } else if (binding.edtIdeaTag.text.toString().length <= 2) {
                    showToast("please fill in a new name tag of at least 3 letters.", type = MDToast.TYPE_ERROR)
                } else {
                    // The chip is shown before the server answers. addToChipGroup skips it if a
                    // chip with the same text already exists.
                    addToChipGroup(binding.chipGroupMain, binding.edtIdeaTag.text.toString())
                    viewModel.addCategory(binding.edtIdeaTag.text.toString())
                    loadingUi(true)
                    binding.edtIdeaTag.setText("")
                }
                true
            } else {
                false
            }
        }

    }

    private fun observeView() {
        viewModel.states.observe(this) { state ->
            if (state is TagsManagementViewModel.Success) {
                // Refetching after every success rebuilds the chips from the server list,
                // replacing any chips added or renamed ahead of time.
                viewModel.getTags()
                loadingUi(false)
                if (state.add == true) {
                    showToast("Tag added successfully.", type = MDToast.TYPE_SUCCESS)
                }
                if (state.delete == true) {
                    // Removes the chip whose close icon opened the delete dialog, and dismisses
                    // that dialog only once the delete has succeeded.
                    binding.chipGroupMain.removeView(selChip)
                    dialog.dismiss()
                    showToast("Tag deleted successfully.", type = MDToast.TYPE_SUCCESS)
                }
                if (state.update == true) {
                    dialog.dismiss()
                    showToast("Tag updated successfully.", type = MDToast.TYPE_SUCCESS)
                }
            } else if (state is Failed) {
                loadingUi(false)
                // Redraws from the last listTags, so a chip added or renamed ahead of a failed
                // request goes back to its earlier state.
                showTagChips()
                showToast(state.error, type = MDToast.TYPE_ERROR)
            }
        }
        viewModel.listTags.observe(this) {
            Timber.i("listTags: ${it.size}")
            // A list of one item counts as empty. For example, a list holding only "All" shows the
            // empty view, because "All" is never drawn as a chip.
            updateUi(it.size > 1)
            listTags = it
            showTagChips()
            // The saved list includes the "All" entry that the chips leave out.
            sharedPref.saveJson(SharedPref.LIST_CATEGORIES_IDEA, listTags)

        }
    }

    private fun showTagChips() {
        binding.chipGroupMain.removeAllViews()
        // "All" is filtered out. The !! throws if any tag has a null name.
        listTags.filter { it.name != "All" }.forEach {
            addToChipGroup(binding.chipGroupMain, it.name!!)
        }
    }

    private fun addToChipGroup(view: ChipGroup, text: String) {
        // Inflated without attaching, so nothing appears until addView at the end, and not at all
        // for a duplicate.
        val chip: Chip = LayoutInflater.from(this).inflate(R.layout.item_chip_entry, view, false) as Chip

        // Check if it is already added
        for (loopChip in view.children) {
            // Exact, case-sensitive match, so "Work" and "work" both get chips.
            if ((loopChip as Chip).text.toString() == text) {
                return
            }
        }

        chip.text = text
        chip.isCheckable = false
        chip.isCloseIconVisible = true

        chip.setOnClickListener {
            selChip = chip
            val inputText = TextInputLayout(this)
            val etImg = EditText(this)
            inputText.setPadding(42, 32, 42, 32)
            etImg.inputType = InputType.TYPE_CLASS_TEXT
            // text is the name captured when the chip was created. A rename changes chip.text but
            // not this value, so later lookups in listTags use the old name until the chips are
            // rebuilt.
            etImg.setText(text)
            inputText.addView(etImg)

            // Declared before being built so the button listener can close this same dialog.
            var dialog: AlertDialog? = null
            dialog = AlertDialog.Builder(this)
                .setTitle("Update Name Category")
                .setView(inputText)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Update", null)
                .create()
            // The click listener is set in onShow so the positive button exists. Replacing its
            // listener stops the automatic dismiss, which lets invalid input keep the dialog open.
            dialog.setOnShowListener {
                dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                    if (etImg.text.toString().isBlank()) {
                        // Blank input cancels the rename without calling the view model.
                        chip.text = text
                        dialog?.dismiss()
                    } else if (etImg.text.toString().length <= 2) {
                        Toast.makeText(this, "please input min 3 letters", Toast.LENGTH_SHORT).show()
                        // The dialog is left open, keeping the rejected text so it can be edited.
                    } else {
                        // Each tag whose name matches the original text gets its own update call,
                        // so duplicate names would send several requests.
                        listTags.forEach {
                            if (it.name == text) {
                                viewModel.updateCategory(
                                    it.id!!, etImg.text.toString()
                                )
                                loadingUi(true)
                                chip.text = etImg.text.toString()
                            }
                        }
                        dialog?.dismiss()
                    }
                }
            }
            dialog.show()
        }
        chip.setOnCloseIconClickListener {
            selChip = chip
            // Reuses the activity-wide CustomAlert from setupView, resetting its title, buttons
            // and message on every close-icon click.
            dialog.setTitle("Delete category?").setPositiveButton("Delete") { _ ->
                listTags.forEach {
                    if (it.name == text) {
                        viewModel.deleteCategory(it.id!!)
                        loadingUi(true)
                    }
                }

            }.setNegativeButton("Cancel") {
                it.dismiss()

            }.setCancelable(true).setMessage(
                "Delete ${chip.text} category?"
            ).show()
        }

        view.addView(chip)
    }

    /**
     * Shows the overlay and starts its animation together, or hides the overlay and cancels the
     * animation.
     */
    internal fun loadingUi(isLoading: Boolean) {
        binding.layLoading.root.visibility(isLoading)
        if (isLoading) {
            binding.layLoading.loadingImg.playAnimation()
        } else {
            binding.layLoading.loadingImg.cancelAnimation()
        }
    }

    private fun updateUi(isExist:Boolean) {
        binding.layNoView.root.visibility(!isExist)
        binding.layNoView.btnTryAgain.text = "Try Again"
        // The retry listener is set again on every list emission. Tapping retry just requests the
        // tags once more.
        binding.layNoView.btnTryAgain.setOnClickListener {
            viewModel.getTags()
        }
    }
}
