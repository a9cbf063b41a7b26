/*
 * Shows the screen where a user rates and comments on a sale, bound to DetailTransactionViewModel
 * through data binding. onCreate reads the sale id from the "send" intent extra, hands it to the
 * view model and then registers observers. The submit area stays hidden until a rating exists. The
 * observers switch the submit button and the progress bar while loading and toast any failure.
 * When requestState becomes true, the screen returns RESULT_OK and closes.
 */
package com.sylarel.uniqmembership.packmarket.ui.detailtransaction

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.databinding.ActivityFeedbackBinding
import com.sylarel.uniqmembership.packmarket.util.setVisible
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding : ActivityFeedbackBinding
    val viewModel:DetailTransactionViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_feedback)
        // The layout receives the view model as its model variable, so its views work against the
        // same LiveData that the observers watch.
        binding.model = viewModel
        // This stays hidden until the rating observer below sees a non-null rating.
        binding.layBtnSubmit.setVisible(false)
        // This is null if the extra is missing, and saveFeedback then sends a null sales id.
        val salesId = intent.getStringExtra("send")
        Timber.i("sales id :$salesId")
        viewModel.salesId = salesId
        observeTask()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "Feedback")
        }
    }

    private fun observeTask(){
        viewModel.states.observe(this){state->

            when(state){
                is Loading ->{
                    // While loading, the submit button is hidden and the progress bar is shown,
                    // and the reverse happens when loading ends.
                    binding.btnSubmitFeedback.setVisible(!state.isLoading,View.INVISIBLE)
                    binding.progress.setVisible(state.isLoading)
                }
                is Failed ->{
                    showToast(state.error)
                }
                else ->{

                }
            }
        }
        viewModel.requestState.observe(this){status->

            if(status == true){
                // RESULT_OK tells the calling screen that the feedback was saved.
                setResult(Activity.RESULT_OK )
                finish()
                Timber.i("status : $status")
            }else{
                // This is reached only when requestState holds false, but the view model's
                // saveFeedback only ever posts true.
                showToast("Unable Connect To Server, Please Try Again Later", null, MDToast.TYPE_ERROR)
            }
        }
        viewModel.feedbackRating.observe(this){rating->
            Timber.i("Rating : $rating")
            // Submit appears once any rating value has been set.
            binding.layBtnSubmit.setVisible(rating != null)
        }
    }
}
