/*
 * Collects an email and a phone number, checks them, and asks LoginViewModel to send a
 * verification code for the new phone. setupView wires the button that starts the request, and
 * observeView reacts to the ViewModel's states and lostPhoneVerify LiveData. On Success the
 * fragment builds arguments from its email, phone and key fields and replaces itself in
 * frame_container with VerifyNewPhoneFragment. The binding exists only from onCreateView to
 * onDestroyView, and both observers are tied to the view lifecycle.
 */
package com.sylarel.uniqmembership.packmarket.ui.login.newphone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.databinding.FragmentRegPhoneUpdateBinding
import com.sylarel.uniqmembership.packmarket.ui.login.LoginViewModel
import com.sylarel.uniqmembership.packmarket.util.convertPhoneNumber
import com.sylarel.uniqmembership.packmarket.util.isValidEmailFormat
import com.sylarel.uniqmembership.packmarket.util.isValidField
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class RegUpdatePhoneFragment : Fragment() {
    private var _binding: FragmentRegPhoneUpdateBinding? = null
    /**
     * Throws IllegalStateException if read outside the window from onCreateView to onDestroyView,
     * when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Koin supplies a LoginViewModel scoped to this fragment.
     */
    private val viewModel: LoginViewModel by viewModel()
    private var email = ""
    private var phone = ""
    /**
     * Set only by the lostPhoneVerify observer; if that LiveData has not emitted by the time
     * Success arrives, the empty string is forwarded.
     */
    private var key = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRegPhoneUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeView()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupView() {
        binding.apply {
            btnNextNewPhone.setOnClickListener {
                // The spinner is shown first, so each early return below has to hide it again.
                progressVerify.visibility = View.VISIBLE
                if(!isValidEmailFormat(edtInputEmail)){
                    edtInputEmail.error = "Invalid Email Format"
                    progressVerify.visibility = View.GONE
                    return@setOnClickListener
                }else{
                    email = edtInputEmail.text.toString()
                }
                // Either test admits the input: text longer than 10 characters passes even when
                // isValidField rejects it, for example an 11-digit number.
                if (isValidField(edtInputPhone) || edtInputPhone.length() > 10) {
                    phone = convertPhoneNumber(edtInputPhone.text.toString())
                } else {
                    progressVerify.visibility = View.GONE
                    return@setOnClickListener
                }
                // Returns nothing here; the outcome reaches observeView through states.
                viewModel.verificationNewPhone(email, phone)

            }
        }
    }

    private fun observeView(){
        viewModel.apply {
            states.observe(viewLifecycleOwner, { state ->
                when(state){
                    is LoginViewModel.Success -> {
                        activity?.showToast("Code Sent To Your Email", type = MDToast.TYPE_SUCCESS)
                        val fragTransfer = VerifyNewPhoneFragment()
                        val mBundle = Bundle()
                        mBundle.putString(VerifyNewPhoneFragment.EXTRA_EMAIL, email)
                        // Qualified so that the fragment's field is read rather than a same-named
                        // member of the apply receiver, which Kotlin would resolve first.
                        mBundle.putString(VerifyNewPhoneFragment.EXTRA_PHONE, this@RegUpdatePhoneFragment.phone)
                        mBundle.putString(VerifyNewPhoneFragment.EXTRA_KEY,key)
                        fragTransfer.arguments = mBundle
                        Timber.d("bundle verification >> $email $phone")
                        parentFragmentManager.beginTransaction().apply {
                            // The transaction is not added to the back stack, so pressing Back on
                            // the verify screen does not return here.
                            replace(R.id.frame_container, fragTransfer, "VerifyNewPhoneFragment")
                            commit()
                        }
                    }
                    is Failed -> {
                        binding.progressVerify.visibility = View.GONE
                        // Shown for every Failed state, whatever its cause.
                        activity?.showToast("Your Email Address Not Registered!!", type = MDToast.TYPE_ERROR)
                    }
                }
            })

            /**
             * keep the key needed to verify the new phone
             */
            lostPhoneVerify.observe(viewLifecycleOwner, { lostPhoneVerify ->
                key =lostPhoneVerify.key
                Timber.d("lost phone key verify >> received")
            })
        }
    }


}
