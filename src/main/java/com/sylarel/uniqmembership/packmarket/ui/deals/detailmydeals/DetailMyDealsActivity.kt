/*
 * Shows one purchased deal: the days it can be used, the minimum transaction, its outlets and a QR
 * image that opens a bottom sheet. The sheet switches between a QR view and a secret-code view.
 * Choosing the secret code asks DealsViewModel for a code, and the observed result starts a
 * countdown whose end switches the sheet back to the QR view. The click listeners, the observers
 * and the timer all share the flags isBtnSecretCodeClicked and isThereRunningCountdown.
 * setBottomSheet has to run before setupView and observeViewModel, since both use sheetView and
 * bottomSheetDialog.
 */
package com.sylarel.uniqmembership.packmarket.ui.deals.detailmydeals

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.sylarel.uniqmembership.packmarket.BuildConfig
import com.sylarel.uniqmembership.packmarket.R
import com.sylarel.uniqmembership.packmarket.data.model.MyDeals
import com.sylarel.uniqmembership.packmarket.data.model.Outlet
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailMyDealsBinding
import com.sylarel.uniqmembership.packmarket.ui.deals.DealsViewModel
import com.sylarel.uniqmembership.packmarket.util.gone
import com.sylarel.uniqmembership.packmarket.util.invisible
import com.sylarel.uniqmembership.packmarket.util.loadWithGlide
import com.sylarel.uniqmembership.packmarket.util.showToast
import com.sylarel.uniqmembership.packmarket.util.toCurrency
import com.sylarel.uniqmembership.packmarket.util.view.BaseActivity
import com.sylarel.uniqmembership.packmarket.util.view.BottomSheetDialogExpnded
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter
import com.sylarel.uniqmembership.packmarket.util.view.GlobalViewHolder
import com.sylarel.uniqmembership.packmarket.util.visible
import com.sylarel.uniqmembership.util.setImageUrl
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class DetailMyDealsActivity : BaseActivity() {

    /**
     * Stays null when the intent carries no "detail my deals" extra; setupView is then skipped and
     * the binding model is null.
     */
    private var data: MyDeals? = null
    private lateinit var bottomSheetDialog: BottomSheetDialog
    internal lateinit var sheetView: View
    private lateinit var binding: ActivityDetailMyDealsBinding
    /**
     * Set only in setupView, and read only by the QR image listener that setupView installs, so it
     * is never read before it is set.
     */
    private lateinit var qrCode: String
    private val viewModel: DealsViewModel by viewModel()
    /**
     * Remembers whether the secret-code tab was the last one chosen, so setDefaultState can
     * restore it when the sheet reopens.
     */
    private var isBtnSecretCodeClicked = false
    private var isBtnQrCodeClicked = false
    private var savedSecretCode: String? = null
    /**
     * Kept true from the start of a countdown until onFinish; it blocks new secret-code requests
     * and makes the observer ignore new results.
     */
    private var isThereRunningCountdown = false
    /**
     * Held so onDestroy can cancel the countdown.
     */
    private var timer: CountDownTimer? = null

    /**
     * The countdown length is expired - start, and it ticks once a second. For example, 125000 ms
     * gives minutes = 2 and seconds = 125 % 60 = 5, shown as "Valid For : 02:05". If expired is
     * not after start, CountDownTimer calls onFinish at once.
     */
    private fun startCountDown(start: Long, expired: Long) {
        isThereRunningCountdown = true
        timer = object : CountDownTimer(expired - start, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minutes = millisUntilFinished / 1000 / 60
                val seconds = (millisUntilFinished / 1000) % 60
                sheetView.findViewById<TextView>(R.id.txt_secret_code_time).text =
                    "Valid For : ${String.format("%02d:%02d", minutes, seconds)}"
            }

            override fun onFinish() {
                showToast("Secret Code Expired")
                // Clicking the QR button runs its listener, which resets both flags, swaps the
                // button colours and hides the code and timer text.
                sheetView.findViewById<Button>(R.id.btn_qr_code).performClick()
                // Cleared last, so the next tap on the secret-code button requests a fresh code.
                isThereRunningCountdown = false
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_my_deals)
        data = intent?.getParcelableExtra<MyDeals>("detail my deals")

        setBottomSheet()

        data?.let {
            setupView(it)
        }

        binding.model = data
        observeViewModel()
    }

    private fun setBottomSheet() {
        bottomSheetDialog = BottomSheetDialogExpnded(this)
        // Inflated once and reused for the activity's lifetime, so every findViewById on it
        // returns the same views.
        sheetView = View.inflate(this, R.layout.bottom_sheet_qr_code, null)
        bottomSheetDialog.setContentView(sheetView)
        // The screen goes back to the system brightness once the QR sheet closes.
        bottomSheetDialog.setOnDismissListener { setScreenBrightnessTo(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) }
        val imgQrCodeBottomDialog: ImageView = sheetView.findViewById(R.id.img_qr_code_bottom)
        // Shows the server QR image at first; setupView's listener replaces it with the chart URL
        // each time the sheet opens.
        imgQrCodeBottomDialog.setImageUrl(data?.redeemQrCodeUrl)
        sheetView.findViewById<Button>(R.id.btn_qr_code).setOnClickListener {
            isBtnQrCodeClicked = false
            isBtnSecretCodeClicked = false
            // The active button gets the secondary colours and the other gets the primary ones;
            // the secret-code listener swaps them.
            setStateBtnQrAndSecretCode(R.color.secondaryTextColor, R.color.secondaryColor, sheetView.findViewById(R.id.btn_qr_code))
            setStateBtnQrAndSecretCode(R.color.primaryTextColor, R.color.primaryDarkColor, sheetView.findViewById(R.id.btn_secret_code))
            sheetView.findViewById<View>(R.id.txt_secret_code).gone()
            sheetView.findViewById<View>(R.id.txt_secret_code_time).gone()
        }
        sheetView.findViewById<Button>(R.id.btn_secret_code).setOnClickListener {
            isBtnSecretCodeClicked = true
            isBtnQrCodeClicked = false
            setStateBtnQrAndSecretCode(R.color.primaryTextColor, R.color.primaryDarkColor, sheetView.findViewById(R.id.btn_qr_code))
            setStateBtnQrAndSecretCode(R.color.secondaryTextColor, R.color.secondaryColor, sheetView.findViewById(R.id.btn_secret_code))
            sheetView.findViewById<View>(R.id.txt_secret_code).visible()
            sheetView.findViewById<View>(R.id.txt_secret_code_time).visible()
            // A new secret code is requested only when no countdown is running
            if (!isThereRunningCountdown)
                // When promotionBuyId is null, no request is made and the code text stays as it
                // was.
                data?.promotionBuyId?.let { viewModel.doGetSecretCode(data?.promotionBuyId!!) }
        }
    }

    private fun setStateBtnQrAndSecretCode(textColor: Int, btnColor: Int, btn: Button) {
        btn.backgroundTintList = ContextCompat.getColorStateList(this, btnColor)
        btn.setTextColor(ContextCompat.getColorStateList(this, textColor))
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT) {
            param(FirebaseAnalytics.Param.CONTENT, "Detail Deals")
        }
    }

    private fun setupView(data: MyDeals) {
        // Order is Sunday to Saturday, matching the names added below; a day counts only when its
        // value is exactly 1.
        val days = intArrayOf(
            data.sunday,
            data.monday,
            data.tuesday,
            data.wednesday,
            data.thursday,
            data.friday,
            data.saturday
        )
        val list = mutableListOf<String>()

        if (days[0] == 1) list.add("Minggu")
        if (days[1] == 1) list.add("Senin")
        if (days[2] == 1) list.add("Selasa")
        if (days[3] == 1) list.add("Rabu")
        if (days[4] == 1) list.add("Kamis")
        if (days[5] == 1) list.add("Jumat")
        if (days[6] == 1) list.add("Sabtu")
        Timber.i("data add my day >>> $list")

        // With all seven days the text is a range, "Minggu  -  Sabtu". Otherwise the days are
        // joined: Monday and Wednesday give "[Senin, Rabu]", and the brackets are stripped to
        // "Senin, Rabu". With no days the text is empty.
        if (!list.isEmpty() && list.size == 7) {
            val first:String = list.get(0)
            val end:String = list.get(list.size-1)
            binding.txtUsedDay.text = "$first  -  $end"
        }else {
            val range = list.slice(0..list.size-1)
            binding.txtUsedDay.text = range.toString().replace("[","").replace("]","")
            Timber.i("range day... $range")
        }

        binding.txtMinTransaction.text = data.min_order.toString().toCurrency()
        // The chart request carries the redeem code as the chl parameter at 250x250 pixels.
        qrCode =
            "${BuildConfig.CHART_URL}chart?chl=${data.redeemQrCode}&chs=250x250&cht=qr&chld=H%7C0"

        println("data outlet...in ${data.listOutlet}")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Binds each outlet through GlobalAdapter, then puts the outlet name at the bottom of its
        // view.
        binding.recyclerView.adapter = object :
            GlobalAdapter<Outlet?>(R.layout.item_detail_deals, data.listOutlet) {
            override fun onBindViewHolder(holder: GlobalViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val txtOutletName: TextView =
                    holder.itemView.findViewById<TextView>(R.id.txt_outlet_name)
                txtOutletName.gravity = Gravity.BOTTOM
            }
        }
        println("data outlet... ${data.listOutlet}")
        binding.imgQrCode.setOnClickListener {
            bottomSheetDialog.show()
            // Full brightness while the code is shown for scanning; the tab chosen before is restored.
            setScreenBrightnessTo(1f)
            // Runs after show, so the restored tab's click listener acts on views that are already
            // visible.
            setDefaultState()
            val imgQrCodeBottomDialog: ImageView = sheetView.findViewById(R.id.img_qr_code_bottom)
            // The two empty lambdas ignore Glide's load callbacks.
            imgQrCodeBottomDialog.loadWithGlide(qrCode, this, {}, {})
        }
    }

    private fun observeViewModel() {
        // Results that arrive while a countdown runs are dropped, so at most one timer runs at a
        // time. The !! calls throw if timeMillis or expired is null.
        viewModel.secretCode.observe(this) {
            if (!isThereRunningCountdown) {
                startCountDown(it.timeMillis!!, it.expired!!)
                sheetView.findViewById<TextView>(R.id.txt_secret_code).text =
                    it.secretCode
                savedSecretCode = it.secretCode
            }
        }
        viewModel.isLoadingSecretCode.observe(this) {
            if (it) {
                // invisible keeps the views' space, so the sheet does not change size while
                // loading.
                sheetView.findViewById<View>(R.id.txt_secret_code).invisible()
                sheetView.findViewById<View>(R.id.txt_secret_code_time).invisible()
            } else {
                sheetView.findViewById<View>(R.id.txt_secret_code).visible()
                sheetView.findViewById<View>(R.id.txt_secret_code_time).visible()
            }
        }
    }

    override fun onDestroy() {
        // The countdown would otherwise outlive the screen and report the expiry after it closed.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Replays the last chosen tab by clicking it, so its colours and text visibility match the
     * flags again.
     */
    private fun setDefaultState() {
        if (isBtnQrCodeClicked)
            sheetView.findViewById<Button>(R.id.btn_qr_code).performClick()
        if (isBtnSecretCodeClicked)
            sheetView.findViewById<Button>(R.id.btn_secret_code).performClick()
    }


    /**
     * Skips the write when the window already has this brightness. BRIGHTNESS_OVERRIDE_NONE hands
     * control back to the system setting, and 1f is full brightness.
     */
    private fun setScreenBrightnessTo(brightness: Float) {
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp?.screenBrightness == brightness) return
        lp?.screenBrightness = brightness
        // The change only takes effect once the window's attributes are assigned again.
        window.attributes = lp
    }
}
