/*
 * Shows one deal's details, lets a logged-in user buy it, and shares it as an image with a short
 * link. The deal comes either as a parcelable extra, which setupView draws at once, or as an id
 * string that the view model loads and returns through dealDetail, which then calls setupView.
 * observeViewModel turns the view model's purchase and share states into toasts, dialogs and
 * leaving the screen. It reuses the one CustomAlert that buyDeals also uses for its confirmation.
 * Sharing starts from the toolbar menu: getBitmapDeal fetches the deal photo or a default image,
 * and getBitmapDealsUri saves it as a JPEG and opens a share chooser.
 */
package com.sylarel.uniqmembership.packmarket.ui.detaildeals

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.SharedPref
import com.sylarel.uniqmembership.packmarket.data.model.Deals
import com.sylarel.uniqmembership.packmarket.data.model.DealsProduct
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailDealsBinding
import com.sylarel.uniqmembership.packmarket.ui.deals.mydeals.MyDealsActivity
import com.sylarel.uniqmembership.packmarket.ui.main.MainActivity
import com.sylarel.uniqmembership.packmarket.ui.util.BottomDialogLogin
import com.sylarel.uniqmembership.packmarket.util.errorMessage
import com.sylarel.uniqmembership.packmarket.util.safe
import com.sylarel.uniqmembership.packmarket.util.setTextFromHtml
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.timeMillisToDate
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.toIntSafe
import com.sylarel.uniqmembership.packmarket.util.visibility
import com.sylarel.uniqmembership.packmarket.util.createDynamicLinkShort
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.CustomAlert
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.util.mvvm.Failed
import com.sylarel.uniqmembership.util.mvvm.Loading
import com.valdesekamdem.library.mdtoast.MDToast

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class DetailDealsActivity : BaseActivity(),
    Toolbar.OnMenuItemClickListener {

    /**
     * URI of the last saved share image; getBitmapDealsUri sets it inside a background coroutine
     * and then puts it into the share intent.
     */
    private var imageDeal: Uri? = null
    lateinit var binding: ActivityDetailDealsBinding
    private val viewModel: DetailDealsViewModel by viewModel()
    /**
     * Deal on screen, filled from the intent or from dealDetail and read later for buying,
     * analytics and sharing; it stays null until one of those has arrived.
     */
    private var data: Deals? = null
    private val sharedPref: SharedPref by inject()
    /**
     * Read only in onBackPressed; when true, going back first opens MainActivity.
     */
    private var isRequireRefreshHomePage = false
    /**
     * One alert shared by the buy confirmation and the failure messages in observeViewModel, so
     * each use sets its own buttons before showing it.
     */
    private lateinit var dialog: CustomAlert
    private lateinit var mAuth: FirebaseAuth
    /**
     * Created with the activity and shown from buyDeals when the user is not logged in.
     */
    private val bottomSheetLoginFragment = BottomDialogLogin()

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_deals)
        mAuth = FirebaseAuth.getInstance()
        dialog = CustomAlert(this)
        // The parcelable path needs no network load. Without the parcelable, the id extra goes
        // through toIntSafe and the view model fetches the deal, which arrives through dealDetail.
        data = intent.getParcelableExtra("detail deals")
        if (data != null) {
            setupView(dialog, data!!)
            Timber.d("data intent deals 1 >> $data")
        } else {
            val dataString = intent.getStringExtra("dealsId").toIntSafe()
            Timber.d("data intent deals 2 >> $dataString")
            viewModel.getDealDetail(dataString)
        }
        // LiveData hands its latest value to an observer when it becomes active, so registering
        // after the fetch call still receives that call's result.
        observeViewModel(dialog)
    }

    @SuppressLint("SetTextI18n")
    private fun getDay(data: Deals) {
        // Flags in Sunday-first order, so each index matches the name at the same index in
        // dayString; only a value of exactly 1 counts as an active day.
        val day = intArrayOf(
            data.sunday,
            data.monday,
            data.tuesday,
            data.wednesday,
            data.thursday,
            data.friday,
            data.saturday
        )

        val dayString =
            arrayOf("Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu")

        val days = ArrayList<String>()
        // i and no always advance together, so both point at the same day.
        var i = 0
        var no = 0
        while (i < day.size) {
            if (day[i] == 1) {
                days.add(dayString[no])
            }
            i++
            no++
        }

        Timber.i("add list day... $days")

        // All seven days give a range, such as "Minggu  -  Sabtu". Otherwise the list's own text,
        // for example [Senin, Jumat], loses its brackets and reads "Senin, Jumat". With no active
        // days, the field is empty.
        if (days.isNotEmpty() && days.size == 7) {
            val dayFirst = days[0]
            val dayLast = days[days.size - 1]
            binding.txtValueUsed.text = "$dayFirst" + "  " + "-" + "  " + "$dayLast"
        } else {
            binding.txtValueUsed.text =
                "${days.slice(0 until days.size)}".replace("[", "").replace(
                    "]",
                    ""
                )
            Timber.i("range day format... ${days.slice(0 until days.size)}")
        }
    }

    private fun observeViewModel(dialog: CustomAlert) {

        // Purchase results and share-promo results share this one stream, and each state kind gets
        // its own branch.
        viewModel.states.observe(this) { state ->
            when (state) {
                is DetailDealsViewModel.Success -> {
                    showToast(
                        this,
                        "${resources.getString(R.string.success_buy_voucher)} ",
                        MDToast.LENGTH_LONG,
                        MDToast.TYPE_SUCCESS
                    )

                    // Logs the purchase, with the deal name as the content type.
                    Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
                        param(FirebaseAnalytics.Param.CONTENT, "Buy Deals")
                        param(FirebaseAnalytics.Param.CONTENT_TYPE, data?.name!!)
                    }

                    // RESULT_OK tells the caller the purchase went through; the overridden
                    // onBackPressed then finishes this screen.
                    setResult(RESULT_OK)
                    onBackPressed()
                }
                is Failed -> {
                    // The code is compared as a string and passed to errorMessage as an int. 71
                    // and 75 add buttons that leave this screen. Unlisted codes show the server's
                    // text, or "Error" when there is none. The alert is the confirm dialog reused:
                    // its "OK" only closes it here, and 71/75 set their own.
                    dialog.setPositiveButton("OK") { it.dismiss() }
                    when (state.code) {
                        "70" -> {
                            dialog.setTitle(resources.getString(R.string.failed_buy_deals))
                                .setMessage(errorMessage(state.code.toIntSafe(), context = this))
                                .show()
                        }
                        "71" -> {
                            dialog.setTitle(resources.getString(R.string.failed_buy_deals))
                                .setMessage(errorMessage(state.code.toIntSafe(), context = this))
                                .setNegativeButton("Cancel") { dialog.dismiss() }
                                .setPositiveButton("OK") {
                                    onBackPressed()
                                    finish()
                                }.show()
                        }
                        "72" -> {
                            dialog.setTitle(resources.getString(R.string.failed_buy_deals))
                                .setMessage(errorMessage(state.code.toIntSafe(), context = this))
                                .show()
                        }
                        "73" -> {
                            dialog.setTitle(resources.getString(R.string.failed_buy_deals))
                                .setMessage(errorMessage(state.code.toIntSafe(), context = this))
                                .show()
                        }
                        "75" -> {
                            dialog.setTitle(resources.getString(R.string.failed_buy_deals))
                                .setMessage(errorMessage(state.code.toIntSafe(), context = this))
                                .setNegativeButton("Cancel") { finish() }
                                .setPositiveButton("Go To My Deals") {
                                    startActivity(Intent(this, MyDealsActivity::class.java))
                                    finish()
                                }.show()
                        }
                        else -> {
                            dialog.setTitle(resources.getString(R.string.failed_buy_deals))
                                .setMessage(state.error ?: "Error").show()
                        }
                    }
                }
                is Loading -> {
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift while a request runs; any open alert is closed on every loading
                    // change.
                    binding.btnOrder.visibility = if (state.isLoading) View.INVISIBLE else View.VISIBLE
                    dialog.dismiss()
                }

                is DetailDealsViewModel.ShareDealPromoFailed -> {

                    // A plain platform dialog, separate from the shared CustomAlert; its only
                    // button leaves the screen.
                    val dialogs: AlertDialog.Builder = AlertDialog.Builder(this)
                    dialogs.setMessage("This deal is over or expired. Do you want check an active deal?")
                    dialogs.setPositiveButton("Ok") { _, _ ->
                        onBackPressed()
                    }

                    dialogs.show()
                }
                is DetailDealsViewModel.ShareDealPromoSuccess -> {
                }
            }
        }

        // A null detail is reported as a failed share-promo load, and the screen stays as it was.
        viewModel.dealDetail.observe(this) {
            if (it != null) {
                this.data = it
                setupView(dialog, it)
                Timber.d("data deal detail --> $data")
            }else {
                Toast.makeText(this, "failed share deals promo", Toast.LENGTH_SHORT).show()
            }
        }

    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    private fun setupView(dialog: CustomAlert, data: Deals) {
        // binding variable id 1 holds the deal shown by the layout
        binding.setVariable(1, data)
        getDay(data)
        binding.layTab.setNavigationIcon(R.drawable.ic_arrow_back_black)
        binding.layTab.setNavigationOnClickListener { onBackPressed() }

        // The price text depends on voucherPriceType: "point" with a dealsValue of 50 gives "50
        // Point", "free" gives "Free" and "money" formats dealsValue as currency. Any other type
        // leaves the layout's text in place.
        if (data.voucherPriceType == "point") {
            binding.txtPointDeals.text = "${data.dealsValue} Point"
        }

        if (data.voucherPriceType == "free") {
            binding.txtPointDeals.text = "Free"

        }

        if (data.voucherPriceType == "money") {
            binding.txtPointDeals.text = data.dealsValue.toCurrency()
        }

        binding.txtValidityPeriod.text = data.endPromotionDate?.timeMillisToDate("dd MMM yyyy")
        // minOrder is turned into a string first, and toCurrency is applied to that string.
        binding.txtMinTransaction.text = data.minOrder.toString().toCurrency().toString()
        binding.txtDescDeals.text = setTextFromHtml(data.term)
        // The terms view is hidden when the terms are null, empty or only whitespace.
        binding.txtDescDeals.visibility(!data.term?.trim().isNullOrBlank())
        // Keeps the first five characters of each time, so "08:00:00" shows as "08:00"; each
        // non-null time needs at least five characters.
        binding.txtValueTime.text =
            "${data.startPromotionTime?.substring(
                0,
                5
            )}  -  ${data.endPromotionTime?.substring(0, 5)}"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter =
            object : GlobalAdapter<Outlet>(
                R.layout.item_detail_deals,
                listData = data.listOutlet
            ) {}

        binding.btnOrder.setOnClickListener {
            buyDeals()
        }

        binding.layTab.setOnMenuItemClickListener(this)


        // Starts with at most three products. Later this same list object is refilled and the
        // adapter is notified, rather than replaced.
        val listProduct = arrayListOf<DealsProduct>()
        listProduct.addAll((data.listProduct?.take(3)) ?: emptyList())

        binding.recviewItemPromo.adapter =
            object : GlobalAdapter<DealsProduct>(
                R.layout.item_promo_product,
                listData = listProduct
            ) {}

        binding.txtPromoTitle.visibility(listProduct.isNotEmpty())
        // For example, a deal with five products shows three with "show more" visible; tapping it
        // puts all five into the list and hides the link.
        binding.txtShowMore.visibility(data.listProduct?.size.safe() > 3)
        binding.txtShowMore.setOnClickListener {
            listProduct.clear()
            listProduct.addAll(data.listProduct ?: emptyList())
            binding.recviewItemPromo.adapter?.notifyDataSetChanged()
            binding.txtShowMore.visibility(false)
        }
    }

    private fun buyDeals() {
        // Only the stored login flag decides: with it the confirmation opens, without it the login
        // bottom sheet opens instead.
        if (sharedPref.getBoolean(SharedPref.LOGIN_STATUS)) {
            dialog.setTitle(resources.getString(R.string.buy_voucher))
                .setPositiveButton("OK") {
                    // The purchase request is sent only after the user confirms, and its outcome
                    // comes back through states.
                    viewModel.buyDeals(data?.promotionId.safe())
                    it.dismiss()
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { it.dismiss() }
                .setMessage(resources.getString(R.string.confimation_buy_voucher) + " " + data?.name + "?")
                .show()
        } else {
            bottomSheetLoginFragment.show(supportFragmentManager, "TAG")
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // Sharing is the only menu action handled; any other item does nothing here.
            R.id.share_deal -> {

                // The image load is asynchronous, so this toast appears before the chooser opens.
                getBitmapDeal(data?.photo)
                Toast.makeText(this, "share deals", Toast.LENGTH_SHORT).show()
            }
        }
        // Always returns false, whatever item was tapped.
        return false
    }

    private fun getBitmapDeal(photo: String?) {
        // With a photo URL, Glide loads it and calls back with the bitmap. Without one, the
        // bundled default image is decoded right away.
        if (photo != null) {
            Glide.with(this)
                .asBitmap()
                .load(photo)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        Timber.d("image bitmap >> $resource")
                        getBitmapDealsUri(resource)
                    }

                    // Nothing keeps the bitmap after onResourceReady, so there is nothing to
                    // release here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                })
        }else {
            val deals = BitmapFactory.decodeResource(resources, R.mipmap.default_image)
            getBitmapDealsUri(deals)
        }


    }

    private fun getBitmapDealsUri(bmp: Bitmap) {
        // With no dispatcher given, this runs on the default dispatcher off the main thread, so
        // link creation and file writing do not block the UI. It is tied to no lifecycle.
        GlobalScope.launch {

            val uri = createDynamicLinkShort("deal", data?.promotionId)

            try {
                // A timestamped name in the app's own external pictures folder gives each share a
                // new file instead of overwriting the previous one.
                val file =
                    File(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "share_image_" + System.currentTimeMillis() + ".jpeg"
                    )
                val out: FileOutputStream
                out = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.close()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageDeal =
                        FileProvider.getUriForFile(this@DetailDealsActivity, getString(R.string.provider_id), file)
                    Timber.d("Image file uri >24 -->>> ${imageDeal.toString()}")
                } else {
                    imageDeal = Uri.fromFile(file)
                    Timber.d("Image file uri <24 -->>> ${imageDeal.toString()}")
                }
                val share = Intent()
                share.action = Intent.ACTION_SEND

                // The text joins the deal name, the terms rendered from HTML, a line naming the
                // app and the short link.
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "${data?.name}. ${setTextFromHtml(data?.term)}" +
                            "Hanya ada di ${getString(R.string.app_name)}. $uri"
                )
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_STREAM, imageDeal)
                share.type = "image/*"
                startActivity(Intent.createChooser(share, "Please Select App : "))
                Timber.d("Share deals $share")

            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("Shared Deals Failed ${e.message}")
            }
        }
    }


    private fun setupMidTrans() {
    }


    /**
     * Does not call super. It always finishes this activity, and first opens MainActivity when the
     * refresh flag is set.
     */
    override fun onBackPressed() {

        if (isRequireRefreshHomePage) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()

    }
}
