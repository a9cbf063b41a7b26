/*
 * Completes the phone change: it shows the phone passed in its arguments, then sends the forwarded
 * key and the typed code to LoginViewModel.validateChangePhone. On Success from states it starts
 * MainActivity in a fresh task; on Failed it hides the spinner and shows an error. Arguments are
 * read again on each click rather than stored at start. RegUpdatePhoneFragment fills those
 * arguments using the companion keys.
 */
package com.sylarel.uniqmembership.packmarket.ui.login.newphone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylarel.uniqmembership.packmarket.databinding.FragmentVerifyNewPhoneBinding
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class VerifyNewPhoneFragment : Fragment() {
    private var _binding: FragmentVerifyNewPhoneBinding? = null
    private val binding get() = checkNotNull(_binding)
    private val viewModel: LoginViewModel by viewModel()
    /**
     * Both are captured on each click, not when the fragment starts.
     */
    private var keyVerify = ""
    private var codeVerify = ""

    companion object{
        /**
         * Mutable keys, written by RegUpdatePhoneFragment and read here; both sides must see the
         * same values.
         */
        var EXTRA_EMAIL = "extra email"
        var EXTRA_PHONE = "extra phone"
        var EXTRA_KEY = "extra key"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyNewPhoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (arguments != null) {

            // phone
            val phone = arguments?.getString(EXTRA_PHONE)
            // A missing EXTRA_PHONE yields null, which the string template prints as "+null".
            binding.txtPhone.text = "+$phone"

        }
    }

    private fun setupView(){
        binding.apply {

            btnNext.setOnClickListener {
                progressVerify.visibility = View.VISIBLE
                // toString on a null String? gives the text "null", so an absent key is submitted
                // as that word rather than as an empty string.
                keyVerify = arguments?.getString(EXTRA_KEY).toString()
                codeVerify = edtCode.text.toString()
                // The home page opens once states reports the change (observeView).
                viewModel.validateChangePhone(keyVerify, codeVerify)
                Timber.d("validate change phone >> submitted")
            }

        }
    }

    /**
     * show the result of the phone change
     */
    private fun observeView(){
        viewModel.apply {
            // This LoginViewModel is a separate instance from the one in RegUpdatePhoneFragment,
            // because each fragment gets its own.
            states.observe(viewLifecycleOwner, { state ->
                when(state){
                    is LoginViewModel.Success -> {
                        activity?.showToast("Change Phone Number Success", type = MDToast.TYPE_SUCCESS)
                        // go to the home page, clearing the back stack
                        val intent = Intent(Intent(context, MainActivity::class.java)).apply {
                            // Together with NEW_TASK, CLEAR_TASK finishes the current task's
                            // activities before MainActivity starts, so the spinner is never
                            // hidden on this path.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(intent)
                    }
                    is Failed -> {
                        // Hides the spinner so the user can change the code and try again.
                        binding.progressVerify.visibility = View.GONE
                        activity?.showToast("Change Phone Number Failed", type = MDToast.TYPE_ERROR)
                    }
                }
            })
        }
    }


}
