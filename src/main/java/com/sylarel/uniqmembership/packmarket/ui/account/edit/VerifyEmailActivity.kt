/*
 * Lets the user confirm an email address by entering a code. On start it asks AccountViewModel for
 * a code, and the key that arrives through verifyEmail is kept for the verify request. The verify
 * button sends the typed code together with that key. The states LiveData drives a progress dialog
 * and toasts, and on success it returns the email to the caller with RESULT_OK.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.databinding.ActivityVerifyEmailBinding
import com.sylarel.uniqmembership.packmarket.ui.account.AccountViewModel
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class VerifyEmailActivity : BaseActivity() {
  
  private lateinit var binding: ActivityVerifyEmailBinding
  
  /**
   * Expiry of the latest code; here it is only logged.
   */
  private var expiredEmailVerify:Long? = null
  
  private val viewModel: AccountViewModel by viewModel()
  
  /**
   * Stays empty until verifyEmail emits, and a null key is also stored as empty, so a tap before
   * then sends an empty key.
   */
  private var keyEmailVerify:String = ""
  private var codeEmail:String = ""
  var emailUser:String? = ""
  
  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_email)
      // A missing or blank extra ends the activity, but only after setupView has already requested
      // a code.
      emailUser = intent.getStringExtra("email update")
      Timber.d(">> email user : $emailUser")
      setupView()
      if (emailUser.isNullOrBlank()) {
          val errToast = Toast.makeText(this, "failed to get your email address", Toast.LENGTH_SHORT)
          errToast.show()
          finish()
      }
  }
  
  private fun setupView() {
      viewModel.emailCodeVerify()
      
      binding.txtEmailVerify.setText(emailUser)
      
      binding.btnVerify.setOnClickListener {
          // The code is read at tap time, and an empty field is sent as is.
          codeEmail = binding.edtCodeEmailVerify.text.toString()
          
          Timber.d("send code key")
          viewModel.sendEmailVerification(codeEmail, keyEmailVerify)
      }

      // Asks for a new code; its key replaces the old one through verifyEmail.
      binding.txtResend.setOnClickListener {
          viewModel.emailCodeVerify()
      }
        
      observeViewModel()
  }
  
  private fun observeViewModel() {
      // One dialog serves every Loading state, so show and dismiss always act on the same
      // instance.
      val progressDialog = ProgressDialog(this)
      progressDialog.setMessage("processing...")
      
      viewModel.verifyEmail.observe(this) { verifyCode ->
          keyEmailVerify = verifyCode.key ?: ""
          expiredEmailVerify = verifyCode.expiredAt
          
          Timber.d("key and expired >> "+expiredEmailVerify.toString())
      }
      
      viewModel.states.observe(this) { state ->
          when (state) {
              is Loading -> {
                  // The isShowing checks stop repeated Loading values from showing the dialog
                  // twice or dismissing one that is hidden.
                  if (state.isLoading && !progressDialog.isShowing) {
                      progressDialog.show()
                  } else if (!state.isLoading && progressDialog.isShowing) {
                      progressDialog.dismiss()
                  }
              }
              is AccountViewModel.EmailVerifySuccess -> {
                  showToast("Email Verification Success", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS)
                  // The email is written back into the launching intent under "code email", and
                  // that same intent is returned as the result.
                  intent.putExtra("code email", emailUser)
                  setResult(Activity.RESULT_OK, intent)
                  Timber.i("intent email : $emailUser")
                  finish()
              }
              is Failed -> showToast("Email Verification Failed!", MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR)
          }
      }
  
  }
}
