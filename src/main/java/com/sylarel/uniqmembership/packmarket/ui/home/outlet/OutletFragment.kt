/*
 * Shows the outlet list inside the home screen. On view creation, and on each pull-to-refresh or
 * retry, it reads the device's last known location and passes it to the view model's outlet
 * request as a "lat,long" string, or as null. The view model's state stream drives the parent
 * HomeFragment's refresh spinner and error toasts. Its outlet list is sorted by numeric distance,
 * cached in shared preferences and bound to a recycler adapter, and tapping a row opens the detail
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.sylarel.uniqmembership.packmarket.ui.home.outlet

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.FragmentOutletBinding
import com.sylarel.uniqmembership.packmarket.ui.detailoutlet.DetailOutletActivity
import com.sylarel.uniqmembership.packmarket.ui.home.HomeFragment
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.logD
import com.sylarel.uniqmembership.packmarket.util.logE
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast
import java.io.IOException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OutletFragment : Fragment(), GlobalAdapter.OnItemClick {

    val TAG = OutletFragment::class.java.simpleName
    var listData: List<Outlet>? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    internal val viewModel by viewModel<OutletViewModel>()
    private val sharedPref: SharedPref by inject()
    private var _binding: FragmentOutletBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a late location
     * callback.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOutletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        observeViewModel()
        // The observers are registered before the first request so that its Loading and Failed
        // states reach the spinner and the toast.
        getDeviceLocation { viewModel.doGetOutlet(it) }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later use of binding throws.
        _binding = null
    }

    private fun observeViewModel() {
        // Success is ignored here because the data arrives through listOutlet. The spinner is
        // toggled only when this fragment sits inside a HomeFragment; otherwise the cast gives
        // null and nothing happens.
        viewModel.states.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OutletViewModel.Success -> return@observe
                is Loading -> {
                    (parentFragment as? HomeFragment)?.binding?.swipeRefresh?.isRefreshing =
                        state.isLoading
                }
                is Failed -> {
                    context?.showToast(state.error, type = MDToast.TYPE_ERROR)
                }
            }
        }
        // The sort key is the text before the first space, parsed as a number: " 10 km" becomes
        // 10.0. An outlet whose distance is null or unparsable gets a null key, which sortedBy
        // places before every number.
        viewModel.listOutlet.observe(viewLifecycleOwner) { outlets ->
            //sort by distance, as a number ("2 km" before "10 km")
            val listSortedByDistance = outlets.sortedBy { it.distance?.trim()?.substringBefore(' ')?.toDoubleOrNull() }

            listData = listSortedByDistance
            // The cached list is stored in the sorted, closest-first order.
            sharedPref.saveJson(SharedPref.LIST_OUTLET, listData)

            // A null or empty list shows the empty layout with its message; otherwise that layout
            // is hidden.
            checkListDeals(listSortedByDistance) {
                binding.layNoView.txtMessage.text = "Belum Ada Outlet"
            }

            binding.recyclerView.adapter =
                object : GlobalAdapter<Outlet>(R.layout.item_outlet, listSortedByDistance, listener = this@OutletFragment) {
                    override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        // The distance is read from the listData field, which holds this same
                        // sorted list, and "0" is shown only when the field has no entry.
                        val outletDestination = listData?.get(position)
                        val distance = holder.itemView.findViewById<TextView>(R.id.tv_distance)
                        distance.text = if(outletDestination != null) outletDestination.distance else "0"

                        // The logo is loaded only when its URL is non-empty and the fragment still
                        // has a context.
                        listSortedByDistance[position]?.receiptLogo.takeIf { it?.isNotEmpty() == true }?.let { imgUrl ->
                            context?.let {
                                holder.itemView.findViewById<ImageView>(R.id.img_outlet).loadWithGlide(imgUrl, it)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The refresh listener is attached to the parent HomeFragment's swipe layout, so pulling there
     * re-runs the location lookup and the request.
     */
    private fun setupView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (parentFragment as? HomeFragment)?.binding?.swipeRefresh?.setOnRefreshListener {
            getDeviceLocation { viewModel.doGetOutlet(it) }
        }
        // A retry re-requests the outlets, shows the swipe layout again and hides the empty
        // layout; the empty layout returns if the new list is empty too.
        binding.layNoView.btnTryAgain.setOnClickListener {
            getDeviceLocation { viewModel.doGetOutlet(it) }
            (parentFragment as? HomeFragment)?.binding?.swipeRefresh?.visible()
            binding.layNoView.root.gone()
        }
    }

    /**
     * The callback gets "lat,long" or null. It gets null when neither permission is granted, when
     * the lastLocation task fails, or when no location is cached.
     */
    private fun getDeviceLocation(doSomething: (latLong: String?) -> Unit) {
        logD(TAG, "getDeviceLocation : getting the devices current location")

        // A new client is created on every call.
        fusedLocationProviderClient = context?.let { LocationServices.getFusedLocationProviderClient(it) }

        val fineLocationAvailable = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val coarseLocationAvailable = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        try {
            // Either permission is enough (the splash asks for coarse only); otherwise outlets are
            // requested at once with a null location.
            if (coarseLocationAvailable || fineLocationAvailable) {
                // lastLocation returns a cached fix and does not request a fresh one.
                val locationResult = fusedLocationProviderClient?.lastLocation
                locationResult?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        logD(TAG, "onComplete found location!")
                        val location = task.result
                        // When no last location is cached, outlets are requested with a null
                        // location.
                        if (location == null) doSomething(null)
                        else {
                            try {
                                // The geocoder result is discarded; its only effect is a toast on
                                // IOException, and the request below goes ahead either way.
                                context?.let { Geocoder(it).getFromLocation(location.latitude, location.longitude, 1) }
                            } catch (e: IOException) {
                                context?.showToast("Unable to get current location", type = MDToast.TYPE_ERROR)
                            }
                            // For example, latitude -7.25 and longitude 112.75 give
                            // "-7.25,112.75".
                            doSomething(location.latitude.toString() + "," + location.longitude.toString())
                        }
                    } else {
                        // The request still runs without a location, and only then is the error
                        // shown.
                        doSomething(null)
                        logE(TAG, "onComplete location is null")
                        context?.showToast("unable to get current location", type = MDToast.TYPE_ERROR)
                    }
                }
            } else {
                doSomething(null)
            }
        } catch (e: SecurityException) {
            // On this path the callback is never called, so no outlet request is made.
            logE(TAG, "onError " + e.message)
        }
    }

    /**
     * The listData parameter is the adapter's list and shadows the field. The outlet is sent under
     * the key "id outlet", and the activity starts only while a context exists.
     */
    override fun itemClick(position: Int, listData: List<*>?) {
        val data = listData?.get(position) as Outlet?
        val intent = Intent(context, DetailOutletActivity::class.java)
        intent.putExtra("id outlet", data)
        Timber.i("item order>> $data")
        context?.startActivity(intent)
    }

    private fun checkListDeals(data: List<Outlet>? = null, noDataMessage: () -> Unit) {
            if (data.isNullOrEmpty()) {
                binding.layNoView.root.visible()
                noDataMessage()
            } else {
                binding.layNoView.root.gone()
            }
    }

}
