/*
 * Lists the member's saved addresses, lets the user pick one as the main address, and sends edits
 * to one of two editor screens. Addresses arrive from EditAddressViewModel.addressList into
 * listAddress. The RecyclerView adapter holds that same list by reference, and the list is
 * refreshed in place after every load. Deletes and saves report back through viewModel.states,
 * where Success triggers a reload. onCreate and onResume both request the list, so returning from
 * an editor shows fresh data. The chosen address lives only in isDefault flags until the save
 * button writes the list through the view model and the default entry into SharedPref.
 */
package com.sylarel.uniqmembership.packmarket.ui.address

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Address
import com.sylarel.uniqmembership.packmarket.data.model.User
import com.sylarel.uniqmembership.packmarket.databinding.ActivityAddressBinding
import com.sylarel.uniqmembership.packmarket.databinding.ItemAddressListBinding
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.lang.reflect.Type

class AddressActivity : AppCompatActivity(), GlobalAdapter.OnItemClick {
    lateinit var binding : ActivityAddressBinding
    private val viewModel: EditAddressViewModel by viewModel()
    private val sharedPref by inject<SharedPref>()
    var selectId = 0
    /**
     * Request code sent with EditAddressActivity and matched in onActivityResult to pass that
     * screen's result data back to this screen's caller.
     */
    private val RC_EDIT_ADDRESS = 4
    /**
     * The adapter holds this list by reference and onBindViewHolder reads it directly, so it must
     * be changed in place with clear and addAll, never replaced.
     */
    var listAddress = arrayListOf<Address>()
    val type: Type = object : TypeToken<User>() {}.type
    /**
     * The stored user JSON is read once, when the activity object is built; onCreate and onResume
     * both parse this same captured string.
     */
    val user = sharedPref.getString(SharedPref.USER_DATA)
    var dataUser = User()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address)

        binding.layTab.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_white)
            setNavigationOnClickListener {
                this@AddressActivity.onBackPressed()
            }
        }
        setupView()
        observeView()
    }

    private fun setupView() {
        dataUser = Gson().fromJson<User>(user, type)

        //list address
        viewModel.getAddressList()

        binding.tvAddAddress.setOnClickListener {
            // Caps the list at five: with 5 or more loaded, tapping add only shows an info toast.
            if (listAddress.size < 5) {
                startActivity(Intent(this, UpdateAddressActivity::class.java))
            } else {
                showToast("You can only have 5 address", type = MDToast.TYPE_INFO)
            }
        }

        //addressList
        binding.recyclerViewAddressList.apply {
            layoutManager = LinearLayoutManager(this@AddressActivity)
            val adapter = object : GlobalAdapter<Address>(
                R.layout.item_address_list,
                listAddress,
                listener = this@AddressActivity
            ) {
                override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                    super.onBindViewHolder(holder, position)
                    val address = listAddress[position]
                    val itemBinding = DataBindingUtil.bind<ItemAddressListBinding>(holder.itemView)!!
                    Timber.i("address : $address")

                    val activity = this@AddressActivity
                    itemBinding.apply {
                        btnEdit.setOnClickListener {
                            // Entries with a member_fkid open UpdateAddressActivity with the whole
                            // Address; entries without one open EditAddressActivity for a result,
                            // passing four separate fields.
                            if (address.member_fkid != null) {
                                startActivity(
                                    Intent(
                                        activity,
                                        UpdateAddressActivity::class.java
                                    ).putExtra("detail address", address)
                                )
                            } else {
                                activity.startActivityForResult(
                                    Intent(
                                        activity,
                                        EditAddressActivity::class.java
                                    ).putExtra("province", address.province)
                                        .putExtra("city", address.city)
                                        .putExtra("postal_code", address.postalCode)
                                        .putExtra("address", address.address), RC_EDIT_ADDRESS
                                )
                            }
                        }

                        // Only entries with a member_fkid can be deleted. The spinner started here
                        // is cleared by the Failed or Success state, and Success also reloads the
                        // list.
                        if (address.member_fkid == null) {
                            btnDelete.gone()
                        } else {
                            btnDelete.visible()
                            btnDelete.setOnClickListener {
                                viewModel.deleteAddress(address.addressId)
                                loadingUi(true)
                            }
                        }

                        // Marks every entry sharing the tapped addressId as default and clears the
                        // rest; for example, with ids 3, 7 and 9 a tap on 7 leaves only 7 true.
                        // Nothing is saved until btnChooseAddress is pressed.
                        holder.itemView.setOnClickListener {
                            for (i in listAddress) {
                                i.isDefault = address.addressId == i.addressId
                            }
                            binding.recyclerViewAddressList.adapter?.notifyDataSetChanged()

                        }

                        //show check
                        if (address.isDefault) {
                            itemBinding.flAddressChoose.visible()
                        } else {
                            itemBinding.flAddressChoose.gone()
                        }

                        // Drops blank parts before joining them with Kotlin's default ", "
                        // separator, so address "Jl X", city "" and province "Bali" show as "Jl X,
                        // Bali".
                        textAddress.text =
                            arrayOf(address.address, address.city.safe(), address.province.safe()).filter { it.safe().isNotBlank() }.joinToString()
                    }
                }
            }
            this.adapter = adapter
        }

        binding.btnChooseAddress.setOnClickListener {
            // Sends the whole list, flags included, to the view model. The loop then stores each
            // default entry under MAIN_ADDRESS, so if several were flagged, the last one wins.
            viewModel.updateAddressDao(listAddress)
            loadingUi(true)

            for (address in listAddress) {
                if (address.isDefault) {
                    sharedPref.saveJson(SharedPref.MAIN_ADDRESS, address)
                }
            }

            // Hides the spinner and shows the success toast after a fixed one second, without
            // waiting for the update's outcome.
            Handler().postDelayed({
                loadingUi(false)
                this@AddressActivity.showToast("successfully saved main address", type = MDToast.TYPE_SUCCESS)
            }, 1_000L)
        }


    }

    /**
     * Swaps the progress indicator with the save button, so the button is hidden while a request
     * is shown as running.
     */
    fun loadingUi(isLoading: Boolean) {
        if (isLoading) {
            binding.progressCircular.visible()
            binding.btnChooseAddress.gone()
        } else {
            binding.progressCircular.gone()
            binding.btnChooseAddress.visible()
        }
    }

    private fun observeView() {
        // Loading is ignored; Success and Failed both end the spinner started by delete or save.
        viewModel.states.observe(this, Observer { state ->
            when (state) {
                is Loading -> {

                }
                is EditAddressViewModel.Success -> {
                    loadingUi(false)
                    viewModel.getAddressList()
                }
                is Failed -> {
                    loadingUi(false)
                    showToast(state.error, type = MDToast.TYPE_ERROR)
                }
            }
        })

        // Refreshes in place the list the adapter already holds.
        viewModel.addressList.observe(this) {
            listAddress.clear()
            listAddress.addAll(it)
            binding.recyclerViewAddressList.adapter?.notifyDataSetChanged()
        }

    }


    override fun itemClick(position: Int, listData: List<*>?) {

    }

    /** The edited profile address goes on to the screen that asked for an address (order summary). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the RC_EDIT_ADDRESS request are forwarded; other results leave this
        // activity's result untouched.
        if (requestCode == RC_EDIT_ADDRESS && resultCode == RESULT_OK) setResult(RESULT_OK, data)
    }

    /**
     * Reloads so that changes made in UpdateAddressActivity, which is not started for a result,
     * appear on return; on first launch this repeats the load from setupView.
     */
    override fun onResume() {
        super.onResume()
        dataUser = Gson().fromJson<User>(user, type)

        //list address
        viewModel.getAddressList()
    }

}
