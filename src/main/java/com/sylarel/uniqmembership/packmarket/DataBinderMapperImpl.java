/*
 * Turns an inflated view into the matching data binding object for each of 120 layouts, and also
 * converts between tag strings, layout resource ids and binding variable names. getDataBinder maps
 * a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1 to 120. It
 * requires the root view to carry a tag and then hands the work to one of three helper switches,
 * chosen by (id - 1) / 50. Each case checks the tag string before constructing the binding.
 * getLayoutId does the reverse lookup, from a tag string to a resource id, through a nested map
 * that is built on first use, and convertBrIdToString names binding variable ids the same way. All
 * tables are static, filled once in static initializers and only read afterwards, and
 * collectDependencies adds one mapper from the androidx base adapters library.
 */
package com.sylarel.uniqmembership.packmarket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarel.uniqmembership.packmarket.databinding.ActivityAddIdeaVBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityAddressBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityBookmarkBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailDealsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailIdeaBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailIdeaVBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailMyDealsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOnlineTransactionBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOrderBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOutletBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailOutletMapsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityDetailTransactionBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityEditAccountBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityEditAddressBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityFeedbackBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityIdeaCartvBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityInboxBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityLoginBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityLoginStepTwoBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityMainBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityMyDealsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityPaymentListBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityPurchaseBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityRegistrationBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivitySearchGalleryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivitySearchMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityTagsManagementBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityUpdateAddressBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityUpdateGalleryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityVerifyEmailBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ActivityWishListBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.AppBarMainBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetCaptionBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetCaptionVBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetConfirmPaymentBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditCityBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditIndustryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditOtherIndustryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditPhoneNumberBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileEmailBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileGenderBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProfileNameBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetEditProvinceBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIdeaAddProductBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIdeaProductDetailBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetIndustryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetOrderBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetOutletOpenBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetQrCodeBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetTagsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.BottomSheetUserManagementDetailBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertCartBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertItemContactBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertItemMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.CustomAlertOutletBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.CustomTabBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.DialogAddressListBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.DialogInfoVoucherBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentAccountBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentDealsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentGalleryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentHomeBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentInboxBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentMainIdeaBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentManagementActiveBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentMywishlistBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentOutletBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentRegisterStepOneBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentRegisterStepTwoBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.FragmentTransactionBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemAddIdeaProductBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemAddressBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemAddressListBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemBottomSheetBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemCartBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemCategoriesBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemCategoryMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemDetailDealsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemGalleryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemHistoryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemIdeaDetailOutletBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemImageSlideBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemImageZoomBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemInboxBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemMenusAddIdeaProductBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemMenusBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemMyVoucherBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemNoViewCartBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOrderBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletHorizontalBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOpenBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderDetailBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderFooterBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderHeaderBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderItemsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemOutletOrderViewmoreBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemPaymentListBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemPaymentMediaBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemPaymentTitleBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemPromoProductBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemPurchaseOrderBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemSearchHistoryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemSectionMenuBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemSubVariantBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemTagsBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemTopWishlistBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemTransactionBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemUserManagementBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemVariantBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemVoucherBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.ItemWishlistBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.LayoutDeliverySummaryBindingImpl;
import com.sylarel.uniqmembership.packmarket.databinding.LoadingLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper whose overridden methods are the only entry points;
 * everything else is private constants, helpers or nested lookup holders. The constants, the
 * SparseIntArray, the three switches and the tag map must stay aligned by hand, because nothing at
 * runtime checks one against another: a layout present in one table but absent from another fails
 * quietly with null or 0, not with an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and rise by one with no gaps, and 0 is never assigned.
   * SparseIntArray.get returns 0 for a missing key, so 0 has to stay free to mean "not a layout of
   * this module", and the first real id must be 1.
   */
  private static final int LAYOUT_ACTIVITYADDIDEAV = 1;

  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 3;

  private static final int LAYOUT_ACTIVITYDETAILDEALS = 4;

  private static final int LAYOUT_ACTIVITYDETAILIDEA = 5;

  private static final int LAYOUT_ACTIVITYDETAILIDEAV = 6;

  private static final int LAYOUT_ACTIVITYDETAILMYDEALS = 7;

  private static final int LAYOUT_ACTIVITYDETAILONLINETRANSACTION = 8;

  private static final int LAYOUT_ACTIVITYDETAILORDER = 9;

  private static final int LAYOUT_ACTIVITYDETAILOUTLET = 10;

  private static final int LAYOUT_ACTIVITYDETAILOUTLETMAPS = 11;

  private static final int LAYOUT_ACTIVITYDETAILTRANSACTION = 12;

  private static final int LAYOUT_ACTIVITYEDITACCOUNT = 13;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 15;

  private static final int LAYOUT_ACTIVITYIDEACARTV = 16;

  private static final int LAYOUT_ACTIVITYINBOX = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYLOGINSTEPTWO = 19;

  /**
   * Value 20 gives (20 - 1) / 50 = 0 in getDataBinder, so activity_main is built by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMYDEALS = 21;

  private static final int LAYOUT_ACTIVITYPAYMENTLIST = 22;

  private static final int LAYOUT_ACTIVITYPURCHASE = 23;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 24;

  private static final int LAYOUT_ACTIVITYSEARCHGALLERY = 25;

  private static final int LAYOUT_ACTIVITYSEARCHMENU = 26;

  private static final int LAYOUT_ACTIVITYTAGSMANAGEMENT = 27;

  private static final int LAYOUT_ACTIVITYUPDATEADDRESS = 28;

  private static final int LAYOUT_ACTIVITYUPDATEGALLERY = 29;

  private static final int LAYOUT_ACTIVITYVERIFYEMAIL = 30;

  private static final int LAYOUT_ACTIVITYWISHLIST = 31;

  /**
   * The helper that builds a layout is computed from this value, so renumbering a constant can
   * move it to another helper. For example, if app_bar_main were given a value between 51 and 100,
   * getDataBinder would route it to internalGetViewDataBinding1, whose switch has no case for it,
   * and the result would be null.
   */
  private static final int LAYOUT_APPBARMAIN = 32;

  private static final int LAYOUT_BOTTOMSHEETCAPTION = 33;

  private static final int LAYOUT_BOTTOMSHEETCAPTIONV = 34;

  private static final int LAYOUT_BOTTOMSHEETCONFIRMPAYMENT = 35;

  private static final int LAYOUT_BOTTOMSHEETEDITCITY = 36;

  private static final int LAYOUT_BOTTOMSHEETEDITINDUSTRY = 37;

  private static final int LAYOUT_BOTTOMSHEETEDITOTHERINDUSTRY = 38;

  private static final int LAYOUT_BOTTOMSHEETEDITPHONENUMBER = 39;

  private static final int LAYOUT_BOTTOMSHEETEDITPROFILEEMAIL = 40;

  private static final int LAYOUT_BOTTOMSHEETEDITPROFILEGENDER = 41;

  private static final int LAYOUT_BOTTOMSHEETEDITPROFILENAME = 42;

  private static final int LAYOUT_BOTTOMSHEETEDITPROVINCE = 43;

  private static final int LAYOUT_BOTTOMSHEETIDEAADDPRODUCT = 44;

  private static final int LAYOUT_BOTTOMSHEETIDEAPRODUCTDETAIL = 45;

  private static final int LAYOUT_BOTTOMSHEETINDUSTRY = 46;

  private static final int LAYOUT_BOTTOMSHEETMENU = 47;

  private static final int LAYOUT_BOTTOMSHEETORDER = 48;

  private static final int LAYOUT_BOTTOMSHEETOUTLETOPEN = 49;

  /**
   * Value 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0 under
   * integer division.
   */
  private static final int LAYOUT_BOTTOMSHEETQRCODE = 50;

  /**
   * Value 51 opens the second slice: (51 - 1) / 50 = 1, so bottom_sheet_tags is handled by
   * internalGetViewDataBinding1 and not by the first helper.
   */
  private static final int LAYOUT_BOTTOMSHEETTAGS = 51;

  private static final int LAYOUT_BOTTOMSHEETUSERMANAGEMENTDETAIL = 52;

  private static final int LAYOUT_CUSTOMALERTCART = 53;

  private static final int LAYOUT_CUSTOMALERTITEMCONTACT = 54;

  private static final int LAYOUT_CUSTOMALERTITEMMENU = 55;

  private static final int LAYOUT_CUSTOMALERTMENU = 56;

  private static final int LAYOUT_CUSTOMALERTOUTLET = 57;

  private static final int LAYOUT_CUSTOMTAB = 58;

  private static final int LAYOUT_DIALOGADDRESSLIST = 59;

  private static final int LAYOUT_DIALOGINFOVOUCHER = 60;

  private static final int LAYOUT_FRAGMENTACCOUNT = 61;

  private static final int LAYOUT_FRAGMENTDEALS = 62;

  private static final int LAYOUT_FRAGMENTGALLERY = 63;

  private static final int LAYOUT_FRAGMENTHOME = 64;

  private static final int LAYOUT_FRAGMENTINBOX = 65;

  private static final int LAYOUT_FRAGMENTMAINIDEA = 66;

  private static final int LAYOUT_FRAGMENTMANAGEMENTACTIVE = 67;

  private static final int LAYOUT_FRAGMENTMENU = 68;

  private static final int LAYOUT_FRAGMENTMYWISHLIST = 69;

  private static final int LAYOUT_FRAGMENTOUTLET = 70;

  private static final int LAYOUT_FRAGMENTREGISTERSTEPONE = 71;

  private static final int LAYOUT_FRAGMENTREGISTERSTEPTWO = 72;

  /**
   * Value 73 lies inside the middle slice, since (73 - 1) / 50 = 1, like every id from 51 through
   * 100.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTION = 73;

  private static final int LAYOUT_ITEMADDIDEAPRODUCT = 74;

  private static final int LAYOUT_ITEMADDRESS = 75;

  private static final int LAYOUT_ITEMADDRESSLIST = 76;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 77;

  private static final int LAYOUT_ITEMCART = 78;

  private static final int LAYOUT_ITEMCATEGORIES = 79;

  private static final int LAYOUT_ITEMCATEGORYMENU = 80;

  private static final int LAYOUT_ITEMDETAILDEALS = 81;

  private static final int LAYOUT_ITEMGALLERY = 82;

  private static final int LAYOUT_ITEMHISTORY = 83;

  private static final int LAYOUT_ITEMIDEA = 84;

  private static final int LAYOUT_ITEMIDEADETAIL = 85;

  private static final int LAYOUT_ITEMIDEADETAILOUTLET = 86;

  private static final int LAYOUT_ITEMIMAGESLIDE = 87;

  private static final int LAYOUT_ITEMIMAGEZOOM = 88;

  private static final int LAYOUT_ITEMINBOX = 89;

  private static final int LAYOUT_ITEMMENUS = 90;

  private static final int LAYOUT_ITEMMENUSADDIDEAPRODUCT = 91;

  private static final int LAYOUT_ITEMMYVOUCHER = 92;

  private static final int LAYOUT_ITEMNOVIEW = 93;

  private static final int LAYOUT_ITEMNOVIEWCART = 94;

  private static final int LAYOUT_ITEMORDER = 95;

  private static final int LAYOUT_ITEMOUTLET = 96;

  private static final int LAYOUT_ITEMOUTLETHORIZONTAL = 97;

  private static final int LAYOUT_ITEMOUTLETOPEN = 98;

  private static final int LAYOUT_ITEMOUTLETORDERDETAIL = 99;

  /**
   * Value 100 is still in the second slice: (100 - 1) / 50 = 1, because integer division drops the
   * fraction of 99 / 50.
   */
  private static final int LAYOUT_ITEMOUTLETORDERFOOTER = 100;

  /**
   * Value 101 starts the third slice: (101 - 1) / 50 = 2 sends item_outlet_order_header to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMOUTLETORDERHEADER = 101;

  private static final int LAYOUT_ITEMOUTLETORDERITEMS = 102;

  private static final int LAYOUT_ITEMOUTLETORDERVIEWMORE = 103;

  private static final int LAYOUT_ITEMPAYMENTLIST = 104;

  private static final int LAYOUT_ITEMPAYMENTMEDIA = 105;

  private static final int LAYOUT_ITEMPAYMENTTITLE = 106;

  private static final int LAYOUT_ITEMPROMOPRODUCT = 107;

  private static final int LAYOUT_ITEMPURCHASEORDER = 108;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 109;

  private static final int LAYOUT_ITEMSECTIONMENU = 110;

  private static final int LAYOUT_ITEMSUBVARIANT = 111;

  private static final int LAYOUT_ITEMTAGS = 112;

  private static final int LAYOUT_ITEMTOPWISHLIST = 113;

  private static final int LAYOUT_ITEMTRANSACTION = 114;

  private static final int LAYOUT_ITEMUSERMANAGEMENT = 115;

  private static final int LAYOUT_ITEMVARIANT = 116;

  private static final int LAYOUT_ITEMVOUCHER = 117;

  private static final int LAYOUT_ITEMWISHLIST = 118;

  /**
   * Value 119 also goes to the third helper, since (119 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTDELIVERYSUMMARY = 119;

  /**
   * Value 120 is the highest id and matches the capacity given to both layout tables. Because (120
   * - 1) / 50 = 2, the three helpers cover every id, and a fourth helper would only be needed once
   * ids go past 150.
   */
  private static final int LAYOUT_LOADINGLAYOUT = 120;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. Resource ids are large,
   * scattered ints, so they can't index an array directly, and this sparse map packs them instead.
   * A capacity of 120 equals the number of entries, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // This block runs once, when the class is initialized, so the table is complete before any
    // getDataBinder call reads it. Each put pairs one layout with one internal id. A layout left
    // out here makes getDataBinder return null for it, even if a switch case for it exists further
    // down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_add_idea_v, LAYOUT_ACTIVITYADDIDEAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_deals, LAYOUT_ACTIVITYDETAILDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_idea, LAYOUT_ACTIVITYDETAILIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_idea_v, LAYOUT_ACTIVITYDETAILIDEAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_my_deals, LAYOUT_ACTIVITYDETAILMYDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_online_transaction, LAYOUT_ACTIVITYDETAILONLINETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_order, LAYOUT_ACTIVITYDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_outlet, LAYOUT_ACTIVITYDETAILOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_outlet_maps, LAYOUT_ACTIVITYDETAILOUTLETMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_transaction, LAYOUT_ACTIVITYDETAILTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_edit_account, LAYOUT_ACTIVITYEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_idea_cartv, LAYOUT_ACTIVITYIDEACARTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_inbox, LAYOUT_ACTIVITYINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_login_step_two, LAYOUT_ACTIVITYLOGINSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_my_deals, LAYOUT_ACTIVITYMYDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_payment_list, LAYOUT_ACTIVITYPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_search_gallery, LAYOUT_ACTIVITYSEARCHGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_search_menu, LAYOUT_ACTIVITYSEARCHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_tags_management, LAYOUT_ACTIVITYTAGSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_update_address, LAYOUT_ACTIVITYUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_update_gallery, LAYOUT_ACTIVITYUPDATEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_verify_email, LAYOUT_ACTIVITYVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.activity_wish_list, LAYOUT_ACTIVITYWISHLIST);
    // The order of these puts has no effect on lookups; only the pairing of each resource id with
    // its internal id matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_caption, LAYOUT_BOTTOMSHEETCAPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_caption_v, LAYOUT_BOTTOMSHEETCAPTIONV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_confirm_payment, LAYOUT_BOTTOMSHEETCONFIRMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_city, LAYOUT_BOTTOMSHEETEDITCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_industry, LAYOUT_BOTTOMSHEETEDITINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_other_industry, LAYOUT_BOTTOMSHEETEDITOTHERINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_phone_number, LAYOUT_BOTTOMSHEETEDITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_profile_email, LAYOUT_BOTTOMSHEETEDITPROFILEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_profile_gender, LAYOUT_BOTTOMSHEETEDITPROFILEGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_profile_name, LAYOUT_BOTTOMSHEETEDITPROFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_province, LAYOUT_BOTTOMSHEETEDITPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_idea_add_product, LAYOUT_BOTTOMSHEETIDEAADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_idea_product_detail, LAYOUT_BOTTOMSHEETIDEAPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_industry, LAYOUT_BOTTOMSHEETINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_order, LAYOUT_BOTTOMSHEETORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_outlet_open, LAYOUT_BOTTOMSHEETOUTLETOPEN);
    // This pair maps to 50, the last id served by internalGetViewDataBinding0. The next pair
    // begins the range served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_qr_code, LAYOUT_BOTTOMSHEETQRCODE);
    // The value here is 51, so the lookup result for this layout is routed to the second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_tags, LAYOUT_BOTTOMSHEETTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_user_management_detail, LAYOUT_BOTTOMSHEETUSERMANAGEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_cart, LAYOUT_CUSTOMALERTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_item_contact, LAYOUT_CUSTOMALERTITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_item_menu, LAYOUT_CUSTOMALERTITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_menu, LAYOUT_CUSTOMALERTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_outlet, LAYOUT_CUSTOMALERTOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.dialog_address_list, LAYOUT_DIALOGADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.dialog_info_voucher, LAYOUT_DIALOGINFOVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_deals, LAYOUT_FRAGMENTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_inbox, LAYOUT_FRAGMENTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_main_idea, LAYOUT_FRAGMENTMAINIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_management_active, LAYOUT_FRAGMENTMANAGEMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_mywishlist, LAYOUT_FRAGMENTMYWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_outlet, LAYOUT_FRAGMENTOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_register_step_one, LAYOUT_FRAGMENTREGISTERSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_register_step_two, LAYOUT_FRAGMENTREGISTERSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_add_idea_product, LAYOUT_ITEMADDIDEAPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_category_menu, LAYOUT_ITEMCATEGORYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_detail_deals, LAYOUT_ITEMDETAILDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_idea, LAYOUT_ITEMIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_idea_detail, LAYOUT_ITEMIDEADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_idea_detail_outlet, LAYOUT_ITEMIDEADETAILOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_image_slide, LAYOUT_ITEMIMAGESLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_image_zoom, LAYOUT_ITEMIMAGEZOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_inbox, LAYOUT_ITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_menus, LAYOUT_ITEMMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_menus_add_idea_product, LAYOUT_ITEMMENUSADDIDEAPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_my_voucher, LAYOUT_ITEMMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_no_view, LAYOUT_ITEMNOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_no_view_cart, LAYOUT_ITEMNOVIEWCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet, LAYOUT_ITEMOUTLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_horizontal, LAYOUT_ITEMOUTLETHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_open, LAYOUT_ITEMOUTLETOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_detail, LAYOUT_ITEMOUTLETORDERDETAIL);
    // This pair maps to 100, the last id served by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_footer, LAYOUT_ITEMOUTLETORDERFOOTER);
    // From this pair on, every value is 101 or more and is served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_header, LAYOUT_ITEMOUTLETORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_items, LAYOUT_ITEMOUTLETORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_viewmore, LAYOUT_ITEMOUTLETORDERVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_payment_list, LAYOUT_ITEMPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_payment_media, LAYOUT_ITEMPAYMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_payment_title, LAYOUT_ITEMPAYMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_promo_product, LAYOUT_ITEMPROMOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_purchase_order, LAYOUT_ITEMPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_section_menu, LAYOUT_ITEMSECTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_sub_variant, LAYOUT_ITEMSUBVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_tags, LAYOUT_ITEMTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_top_wishlist, LAYOUT_ITEMTOPWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_user_management, LAYOUT_ITEMUSERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_variant, LAYOUT_ITEMVARIANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.item_wishlist, LAYOUT_ITEMWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.layout_delivery_summary, LAYOUT_LAYOUTDELIVERYSUMMARY);
    // The final pair brings the table to 120 entries, matching the capacity passed to the
    // SparseIntArray constructor.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarel.uniqmembership.packmarket.R.layout.loading_layout, LAYOUT_LOADINGLAYOUT);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the first of the three slices getDataBinder chooses
   * between. Each case accepts exactly one tag string and constructs that layout's binding from
   * component and view. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. An id outside 1 to 50 matches no case and reaches the final null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1, the lowest valid value. The test calls equals on the string literal, so a tag object
      // that is not a String, such as an Integer, simply fails to match and reaches the exception
      // instead of causing a ClassCastException.
      case  LAYOUT_ACTIVITYADDIDEAV: {
        if ("layout/activity_add_idea_v_0".equals(tag)) {
          // Every call creates a new binding, and this mapper keeps no reference to it, so
          // ownership passes entirely to the caller of getDataBinder.
          return new ActivityAddIdeaVBindingImpl(component, view);
        }
        // String concatenation prints the tag through its toString, so the message shows whatever
        // object was actually found on the view. A null tag can't reach this point, because
        // getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for activity_add_idea_v is invalid. Received: " + tag);
      }
      // Id 2 follows the same rule as every case in the three helpers: one accepted tag, one
      // binding class, and an exception for anything else.
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKMARK: {
        if ("layout/activity_bookmark_0".equals(tag)) {
          return new ActivityBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
      }
      // Id 4 is routed here because (4 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYDETAILDEALS: {
        if ("layout/activity_detail_deals_0".equals(tag)) {
          return new ActivityDetailDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILIDEA: {
        if ("layout/activity_detail_idea_0".equals(tag)) {
          return new ActivityDetailIdeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILIDEAV: {
        if ("layout/activity_detail_idea_v_0".equals(tag)) {
          return new ActivityDetailIdeaVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_idea_v is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILMYDEALS: {
        if ("layout/activity_detail_my_deals_0".equals(tag)) {
          return new ActivityDetailMyDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_my_deals is invalid. Received: " + tag);
      }
      // Id 8. The internal id has already fixed which layout is expected, so the tag of another
      // valid layout, such as that of activity_detail_order, still fails here rather than being
      // bound as that other layout.
      case  LAYOUT_ACTIVITYDETAILONLINETRANSACTION: {
        if ("layout/activity_detail_online_transaction_0".equals(tag)) {
          return new ActivityDetailOnlineTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_online_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILORDER: {
        if ("layout/activity_detail_order_0".equals(tag)) {
          return new ActivityDetailOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILOUTLET: {
        if ("layout/activity_detail_outlet_0".equals(tag)) {
          return new ActivityDetailOutletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_outlet is invalid. Received: " + tag);
      }
      // Id 11. The id and the tag must agree. A view whose tag names a different layout throws,
      // even though both ids are known to this mapper.
      case  LAYOUT_ACTIVITYDETAILOUTLETMAPS: {
        if ("layout/activity_detail_outlet_maps_0".equals(tag)) {
          return new ActivityDetailOutletMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_outlet_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILTRANSACTION: {
        if ("layout/activity_detail_transaction_0".equals(tag)) {
          return new ActivityDetailTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITACCOUNT: {
        if ("layout/activity_edit_account_0".equals(tag)) {
          return new ActivityEditAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      // Id 16, still in the first slice since (16 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYIDEACARTV: {
        if ("layout/activity_idea_cartv_0".equals(tag)) {
          return new ActivityIdeaCartvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_idea_cartv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINBOX: {
        if ("layout/activity_inbox_0".equals(tag)) {
          return new ActivityInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINSTEPTWO: {
        if ("layout/activity_login_step_two_0".equals(tag)) {
          return new ActivityLoginStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_step_two is invalid. Received: " + tag);
      }
      // Id 20. This helper handles it because (20 - 1) / 50 = 0, as traced at the constant.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDEALS: {
        if ("layout/activity_my_deals_0".equals(tag)) {
          return new ActivityMyDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLIST: {
        if ("layout/activity_payment_list_0".equals(tag)) {
          return new ActivityPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASE: {
        if ("layout/activity_purchase_0".equals(tag)) {
          return new ActivityPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHGALLERY: {
        if ("layout/activity_search_gallery_0".equals(tag)) {
          return new ActivitySearchGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMENU: {
        if ("layout/activity_search_menu_0".equals(tag)) {
          return new ActivitySearchMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_menu is invalid. Received: " + tag);
      }
      // Id 27. Matching is case-sensitive and exact, so a tag that differs from this string only
      // in letter case is rejected.
      case  LAYOUT_ACTIVITYTAGSMANAGEMENT: {
        if ("layout/activity_tags_management_0".equals(tag)) {
          return new ActivityTagsManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tags_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEADDRESS: {
        if ("layout/activity_update_address_0".equals(tag)) {
          return new ActivityUpdateAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEGALLERY: {
        if ("layout/activity_update_gallery_0".equals(tag)) {
          return new ActivityUpdateGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYEMAIL: {
        if ("layout/activity_verify_email_0".equals(tag)) {
          return new ActivityVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWISHLIST: {
        if ("layout/activity_wish_list_0".equals(tag)) {
          return new ActivityWishListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list is invalid. Received: " + tag);
      }
      // Id 32. The case does not read component itself; it only passes the component on to the
      // binding constructor together with the root view.
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCAPTION: {
        if ("layout/bottom_sheet_caption_0".equals(tag)) {
          return new BottomSheetCaptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_caption is invalid. Received: " + tag);
      }
      // Id 34. Its expected tag shares a prefix with that of id 33. Because equals needs the whole
      // string to match, a view tagged for one of the two layouts is never accepted by the other's
      // case.
      case  LAYOUT_BOTTOMSHEETCAPTIONV: {
        if ("layout/bottom_sheet_caption_v_0".equals(tag)) {
          return new BottomSheetCaptionVBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_caption_v is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCONFIRMPAYMENT: {
        if ("layout/bottom_sheet_confirm_payment_0".equals(tag)) {
          return new BottomSheetConfirmPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_confirm_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITCITY: {
        if ("layout/bottom_sheet_edit_city_0".equals(tag)) {
          return new BottomSheetEditCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_city is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITINDUSTRY: {
        if ("layout/bottom_sheet_edit_industry_0".equals(tag)) {
          return new BottomSheetEditIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITOTHERINDUSTRY: {
        if ("layout/bottom_sheet_edit_other_industry_0".equals(tag)) {
          return new BottomSheetEditOtherIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_other_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITPHONENUMBER: {
        if ("layout/bottom_sheet_edit_phone_number_0".equals(tag)) {
          return new BottomSheetEditPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITPROFILEEMAIL: {
        if ("layout/bottom_sheet_edit_profile_email_0".equals(tag)) {
          return new BottomSheetEditProfileEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_profile_email is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITPROFILEGENDER: {
        if ("layout/bottom_sheet_edit_profile_gender_0".equals(tag)) {
          return new BottomSheetEditProfileGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_profile_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETEDITPROFILENAME: {
        if ("layout/bottom_sheet_edit_profile_name_0".equals(tag)) {
          return new BottomSheetEditProfileNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_profile_name is invalid. Received: " + tag);
      }
      // Id 43. Like the cases before it, it has no fallback branch: a wrong tag always ends in an
      // exception and never in null.
      case  LAYOUT_BOTTOMSHEETEDITPROVINCE: {
        if ("layout/bottom_sheet_edit_province_0".equals(tag)) {
          return new BottomSheetEditProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_edit_province is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETIDEAADDPRODUCT: {
        if ("layout/bottom_sheet_idea_add_product_0".equals(tag)) {
          return new BottomSheetIdeaAddProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_idea_add_product is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETIDEAPRODUCTDETAIL: {
        if ("layout/bottom_sheet_idea_product_detail_0".equals(tag)) {
          return new BottomSheetIdeaProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_idea_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETINDUSTRY: {
        if ("layout/bottom_sheet_industry_0".equals(tag)) {
          return new BottomSheetIndustryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETMENU: {
        if ("layout/bottom_sheet_menu_0".equals(tag)) {
          return new BottomSheetMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETORDER: {
        if ("layout/bottom_sheet_order_0".equals(tag)) {
          return new BottomSheetOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETOUTLETOPEN: {
        if ("layout/bottom_sheet_outlet_open_0".equals(tag)) {
          return new BottomSheetOutletOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_outlet_open is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper. An id of 51 would miss every case here and end in
      // null, which is why getDataBinder sends ids from 51 upward to internalGetViewDataBinding1.
      case  LAYOUT_BOTTOMSHEETQRCODE: {
        if ("layout/bottom_sheet_qr_code_0".equals(tag)) {
          return new BottomSheetQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_qr_code is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50. getDataBinder calls this helper only for
    // ids in that range, so on that path each call either returns a binding or throws.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, with the same rule per case as
   * internalGetViewDataBinding0: an exact tag match constructs the binding, and anything else
   * throws IllegalArgumentException. An id outside that range matches no case and falls through to
   * the return of null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51: (51 - 1) / 50 = 1 selects this helper, so this is the first case it can match.
      case  LAYOUT_BOTTOMSHEETTAGS: {
        if ("layout/bottom_sheet_tags_0".equals(tag)) {
          return new BottomSheetTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETUSERMANAGEMENTDETAIL: {
        if ("layout/bottom_sheet_user_management_detail_0".equals(tag)) {
          return new BottomSheetUserManagementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_user_management_detail is invalid. Received: " + tag);
      }
      // Id 53. getDataBinder has already rejected a null tag, so the exception below only ever
      // reports a non-null tag that does not match.
      case  LAYOUT_CUSTOMALERTCART: {
        if ("layout/custom_alert_cart_0".equals(tag)) {
          return new CustomAlertCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTITEMCONTACT: {
        if ("layout/custom_alert_item_contact_0".equals(tag)) {
          return new CustomAlertItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTITEMMENU: {
        if ("layout/custom_alert_item_menu_0".equals(tag)) {
          return new CustomAlertItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTMENU: {
        if ("layout/custom_alert_menu_0".equals(tag)) {
          return new CustomAlertMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMALERTOUTLET: {
        if ("layout/custom_alert_outlet_0".equals(tag)) {
          return new CustomAlertOutletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_alert_outlet is invalid. Received: " + tag);
      }
      // Id 58. Each case's block ends either in return or in throw, so control never falls into
      // the next case.
      case  LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(tag)) {
          return new CustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSLIST: {
        if ("layout/dialog_address_list_0".equals(tag)) {
          return new DialogAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFOVOUCHER: {
        if ("layout/dialog_info_voucher_0".equals(tag)) {
          return new DialogInfoVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_voucher is invalid. Received: " + tag);
      }
      // Id 61. Its constant sits halfway through this helper's range: (61 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALS: {
        if ("layout/fragment_deals_0".equals(tag)) {
          return new FragmentDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINBOX: {
        if ("layout/fragment_inbox_0".equals(tag)) {
          return new FragmentInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINIDEA: {
        if ("layout/fragment_main_idea_0".equals(tag)) {
          return new FragmentMainIdeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEMENTACTIVE: {
        if ("layout/fragment_management_active_0".equals(tag)) {
          return new FragmentManagementActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_management_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      // Id 69. The tag string and the binding class both use the layout name exactly as written,
      // so the tag check is against that spelling.
      case  LAYOUT_FRAGMENTMYWISHLIST: {
        if ("layout/fragment_mywishlist_0".equals(tag)) {
          return new FragmentMywishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mywishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTLET: {
        if ("layout/fragment_outlet_0".equals(tag)) {
          return new FragmentOutletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outlet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSTEPONE: {
        if ("layout/fragment_register_step_one_0".equals(tag)) {
          return new FragmentRegisterStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERSTEPTWO: {
        if ("layout/fragment_register_step_two_0".equals(tag)) {
          return new FragmentRegisterStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTION: {
        if ("layout/fragment_transaction_0".equals(tag)) {
          return new FragmentTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
      }
      // Id 74, (74 - 1) / 50 = 1.
      case  LAYOUT_ITEMADDIDEAPRODUCT: {
        if ("layout/item_add_idea_product_0".equals(tag)) {
          return new ItemAddIdeaProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_idea_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if ("layout/item_bottom_sheet_0".equals(tag)) {
          return new ItemBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 78. A view built from this layout but carrying another tag throws here, and no binding
      // is created.
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORIES: {
        if ("layout/item_categories_0".equals(tag)) {
          return new ItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYMENU: {
        if ("layout/item_category_menu_0".equals(tag)) {
          return new ItemCategoryMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILDEALS: {
        if ("layout/item_detail_deals_0".equals(tag)) {
          return new ItemDetailDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORY: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      // Id 84. The helper uses only its arguments and builds no lookup of its own, so repeated
      // calls for the same layout cost one string comparison and one construction each.
      case  LAYOUT_ITEMIDEA: {
        if ("layout/item_idea_0".equals(tag)) {
          return new ItemIdeaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIDEADETAIL: {
        if ("layout/item_idea_detail_0".equals(tag)) {
          return new ItemIdeaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIDEADETAILOUTLET: {
        if ("layout/item_idea_detail_outlet_0".equals(tag)) {
          return new ItemIdeaDetailOutletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_idea_detail_outlet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESLIDE: {
        if ("layout/item_image_slide_0".equals(tag)) {
          return new ItemImageSlideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_slide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEZOOM: {
        if ("layout/item_image_zoom_0".equals(tag)) {
          return new ItemImageZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_zoom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOX: {
        if ("layout/item_inbox_0".equals(tag)) {
          return new ItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox is invalid. Received: " + tag);
      }
      // Id 90. Its tag is a prefix of the tag for id 91. Because equals compares whole strings,
      // the two cases never accept each other's tags.
      case  LAYOUT_ITEMMENUS: {
        if ("layout/item_menus_0".equals(tag)) {
          return new ItemMenusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menus is invalid. Received: " + tag);
      }
      // Id 91, the longer of the two tags that share a prefix. It is matched only by the full
      // string.
      case  LAYOUT_ITEMMENUSADDIDEAPRODUCT: {
        if ("layout/item_menus_add_idea_product_0".equals(tag)) {
          return new ItemMenusAddIdeaProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menus_add_idea_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOUCHER: {
        if ("layout/item_my_voucher_0".equals(tag)) {
          return new ItemMyVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_voucher is invalid. Received: " + tag);
      }
      // Id 93. It pairs with id 94, whose tag only adds a suffix to this one; exact matching keeps
      // the two apart.
      case  LAYOUT_ITEMNOVIEW: {
        if ("layout/item_no_view_0".equals(tag)) {
          return new ItemNoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOVIEWCART: {
        if ("layout/item_no_view_cart_0".equals(tag)) {
          return new ItemNoViewCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_view_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTLET: {
        if ("layout/item_outlet_0".equals(tag)) {
          return new ItemOutletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTLETHORIZONTAL: {
        if ("layout/item_outlet_horizontal_0".equals(tag)) {
          return new ItemOutletHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTLETOPEN: {
        if ("layout/item_outlet_open_0".equals(tag)) {
          return new ItemOutletOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_open is invalid. Received: " + tag);
      }
      // Id 99. It is still in the second slice, (99 - 1) / 50 = 1.
      case  LAYOUT_ITEMOUTLETORDERDETAIL: {
        if ("layout/item_outlet_order_detail_0".equals(tag)) {
          return new ItemOutletOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_order_detail is invalid. Received: " + tag);
      }
      // Id 100, the last case of this helper. An id of 101 would miss every case here, and
      // getDataBinder routes it to internalGetViewDataBinding2 instead.
      case  LAYOUT_ITEMOUTLETORDERFOOTER: {
        if ("layout/item_outlet_order_footer_0".equals(tag)) {
          return new ItemOutletOrderFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_order_footer is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100. getDataBinder sends this helper only ids
    // in that range, so on that path this return of null is not used.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 120, the last 20 layouts. It has fewer cases than the
   * other two helpers because 120 is not a multiple of 50. The rule per case is the same: an exact
   * tag match builds the binding, and anything else throws.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2 routes it here, the first case of the third slice.
      case  LAYOUT_ITEMOUTLETORDERHEADER: {
        if ("layout/item_outlet_order_header_0".equals(tag)) {
          return new ItemOutletOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTLETORDERITEMS: {
        if ("layout/item_outlet_order_items_0".equals(tag)) {
          return new ItemOutletOrderItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_order_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTLETORDERVIEWMORE: {
        if ("layout/item_outlet_order_viewmore_0".equals(tag)) {
          return new ItemOutletOrderViewmoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_outlet_order_viewmore is invalid. Received: " + tag);
      }
      // Id 104. Its binding class comes from the imports at the top, so adding a layout also
      // requires an import for its binding.
      case  LAYOUT_ITEMPAYMENTLIST: {
        if ("layout/item_payment_list_0".equals(tag)) {
          return new ItemPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMEDIA: {
        if ("layout/item_payment_media_0".equals(tag)) {
          return new ItemPaymentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTTITLE: {
        if ("layout/item_payment_title_0".equals(tag)) {
          return new ItemPaymentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOPRODUCT: {
        if ("layout/item_promo_product_0".equals(tag)) {
          return new ItemPromoProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEORDER: {
        if ("layout/item_purchase_order_0".equals(tag)) {
          return new ItemPurchaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      // Id 110. Integer division gives 109 / 50 = 2, so this helper handles it.
      case  LAYOUT_ITEMSECTIONMENU: {
        if ("layout/item_section_menu_0".equals(tag)) {
          return new ItemSectionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBVARIANT: {
        if ("layout/item_sub_variant_0".equals(tag)) {
          return new ItemSubVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGS: {
        if ("layout/item_tags_0".equals(tag)) {
          return new ItemTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPWISHLIST: {
        if ("layout/item_top_wishlist_0".equals(tag)) {
          return new ItemTopWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      // Id 115. A mismatched tag throws rather than returning null, so the caller can tell a bad
      // tag apart from an unknown layout.
      case  LAYOUT_ITEMUSERMANAGEMENT: {
        if ("layout/item_user_management_0".equals(tag)) {
          return new ItemUserManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVARIANT: {
        if ("layout/item_variant_0".equals(tag)) {
          return new ItemVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_variant is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLIST: {
        if ("layout/item_wishlist_0".equals(tag)) {
          return new ItemWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDELIVERYSUMMARY: {
        if ("layout/layout_delivery_summary_0".equals(tag)) {
          return new LayoutDeliverySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_delivery_summary is invalid. Received: " + tag);
      }
      // Id 120, the highest. A layout added after it would receive 121, which would still land in
      // this helper because (121 - 1) / 50 = 2.
      case  LAYOUT_LOADINGLAYOUT: {
        if ("layout/loading_layout_0".equals(tag)) {
          return new LoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 120. getDataBinder never routes such ids here.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first translated
   * to an internal id, and an unknown id returns null. A known id requires a non-null tag on view,
   * and then (id - 1) / 50 picks a helper: 0 for ids 1 to 50, 1 for ids 51 to 100, and 2 for ids
   * 101 to 120. For example, item_outlet_order_header has internal id 101, so (101 - 1) / 50 = 2
   * and internalGetViewDataBinding2 builds it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and that is the value the next test
    // relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are internal ids, so this one check separates this module's layouts
    // from every other resource id.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed into the helper, where each case compares it with its
      // layout's tag string.
      final Object tag = view.getTag();
      // Without a tag, a root view can't be checked against its layout, so a known layout with an
      // untagged view fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the 120 ids into slices of 50. Id 50 gives 49 / 50 = 0, id 51
      // gives 50 / 50 = 1, and id 120 gives 119 / 50 = 2. No id in the table yields 3 or more, so
      // every positive id reaches one of the three cases.
      switch((localizedLayoutId - 1) / 50) {
        // Slice 0: internal ids 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Slice 1: internal ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Slice 2: internal ids 101 to 120.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. For known ids the method
    // has already returned a binding or thrown.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Null or empty input returns null. For a
   * known layout, the first view must carry a tag, or a RuntimeException is thrown. No layout is
   * dispatched from this overload, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] is never read from a null or empty array, which
    // would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The resource id is translated the same way as in the single-view overload. An unknown layout
    // skips the tag check entirely and goes straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the later views in the array are not read.
      final Object tag = views[0].getTag();
      // The tag requirement holds here even though no binding is built afterwards, so an untagged
      // first view still throws for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets past the checks ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, through InnerLayoutIdLookup. A null tag
   * and an unknown tag both give 0. For example, "layout/item_cart_0" returns R.layout.item_cart,
   * while "layout/item_cart" returns 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is touched, so a null argument never causes
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and fills its 120
    // entries; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, and unboxing it directly would throw
    // NullPointerException. The explicit null test maps that case to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through InnerBrLookup. Each id from 0 to 6 has a name: for
   * example, 5 gives "viewModel" and 6 gives "viewmodel". Any other id, including a negative one,
   * gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned without a null check, so a caller passing an id outside 0 to 6
    // receives null and must handle it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to be consulted along with this one. Each call creates a new list
   * holding a new mapper instance, so callers may modify the list without affecting later calls. A
   * capacity of 1 matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the mapper class from the androidx.databinding base adapters library, named by its
    // full path because it shares this class's simple name. Removing this line removes it from the
    // list handed back.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable names keyed by binding variable id. As a nested static class, it is initialized
   * only when sKeys is first read, which happens on the first convertBrIdToString call and not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 7 equals the number of ids put below, 0 through 6, so filling the array needs
     * no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is stored like the others, so convertBrIdToString(0) returns "_all" rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "order");
      sKeys.put(3, "sales");
      sKeys.put(4, "user");
      // "viewModel" at 5 and "viewmodel" at 6 differ only in letter case. The table is keyed by
      // id, so the two entries never overwrite each other.
      sKeys.put(5, "viewModel");
      sKeys.put(6, "viewmodel");
    }
  }

  /**
   * Holds the map from tag string to resource id that getLayoutId uses. Its keys are the same
   * strings the switch cases compare against, one per layout, so a tag accepted by a case also
   * resolves here. Like InnerBrLookup, it is loaded on the first read of sKeys rather than with
   * the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 120 up to 128 buckets, with a resize threshold of 96 at the
     * default load factor of 0.75. Adding all 120 entries therefore resizes the table once, to 256
     * buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Each put mirrors one entry of the INTERNAL_LAYOUT_ID_LOOKUP block, but its value is the
      // R.layout id, not the internal id. getLayoutId therefore returns values that getDataBinder
      // accepts as its layoutId argument.
      sKeys.put("layout/activity_add_idea_v_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_add_idea_v);
      sKeys.put("layout/activity_address_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_address);
      sKeys.put("layout/activity_bookmark_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_bookmark);
      sKeys.put("layout/activity_detail_deals_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_deals);
      sKeys.put("layout/activity_detail_idea_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_idea);
      sKeys.put("layout/activity_detail_idea_v_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_idea_v);
      sKeys.put("layout/activity_detail_my_deals_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_my_deals);
      sKeys.put("layout/activity_detail_online_transaction_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_online_transaction);
      sKeys.put("layout/activity_detail_order_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_order);
      sKeys.put("layout/activity_detail_outlet_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_outlet);
      sKeys.put("layout/activity_detail_outlet_maps_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_outlet_maps);
      sKeys.put("layout/activity_detail_transaction_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_detail_transaction);
      sKeys.put("layout/activity_edit_account_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_edit_account);
      sKeys.put("layout/activity_edit_address_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_edit_address);
      sKeys.put("layout/activity_feedback_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_feedback);
      sKeys.put("layout/activity_idea_cartv_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_idea_cartv);
      sKeys.put("layout/activity_inbox_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_inbox);
      sKeys.put("layout/activity_login_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_login);
      sKeys.put("layout/activity_login_step_two_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_login_step_two);
      sKeys.put("layout/activity_main_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_main);
      sKeys.put("layout/activity_my_deals_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_my_deals);
      sKeys.put("layout/activity_payment_list_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_payment_list);
      sKeys.put("layout/activity_purchase_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_purchase);
      sKeys.put("layout/activity_registration_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_registration);
      sKeys.put("layout/activity_search_gallery_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_search_gallery);
      sKeys.put("layout/activity_search_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_search_menu);
      sKeys.put("layout/activity_tags_management_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_tags_management);
      sKeys.put("layout/activity_update_address_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_update_address);
      sKeys.put("layout/activity_update_gallery_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_update_gallery);
      sKeys.put("layout/activity_verify_email_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_verify_email);
      sKeys.put("layout/activity_wish_list_0", com.sylarel.uniqmembership.packmarket.R.layout.activity_wish_list);
      sKeys.put("layout/app_bar_main_0", com.sylarel.uniqmembership.packmarket.R.layout.app_bar_main);
      sKeys.put("layout/bottom_sheet_caption_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_caption);
      sKeys.put("layout/bottom_sheet_caption_v_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_caption_v);
      sKeys.put("layout/bottom_sheet_confirm_payment_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_confirm_payment);
      sKeys.put("layout/bottom_sheet_edit_city_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_city);
      sKeys.put("layout/bottom_sheet_edit_industry_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_industry);
      sKeys.put("layout/bottom_sheet_edit_other_industry_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_other_industry);
      sKeys.put("layout/bottom_sheet_edit_phone_number_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_phone_number);
      sKeys.put("layout/bottom_sheet_edit_profile_email_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_profile_email);
      sKeys.put("layout/bottom_sheet_edit_profile_gender_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_profile_gender);
      sKeys.put("layout/bottom_sheet_edit_profile_name_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_profile_name);
      sKeys.put("layout/bottom_sheet_edit_province_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_edit_province);
      sKeys.put("layout/bottom_sheet_idea_add_product_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_idea_add_product);
      sKeys.put("layout/bottom_sheet_idea_product_detail_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_idea_product_detail);
      sKeys.put("layout/bottom_sheet_industry_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_industry);
      sKeys.put("layout/bottom_sheet_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_menu);
      sKeys.put("layout/bottom_sheet_order_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_order);
      sKeys.put("layout/bottom_sheet_outlet_open_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_outlet_open);
      // This key belongs to the layout with internal id 50, the last one built by the first
      // helper.
      sKeys.put("layout/bottom_sheet_qr_code_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_qr_code);
      // This key belongs to internal id 51, the first one built by the second helper. The map
      // itself has no notion of slices.
      sKeys.put("layout/bottom_sheet_tags_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_tags);
      sKeys.put("layout/bottom_sheet_user_management_detail_0", com.sylarel.uniqmembership.packmarket.R.layout.bottom_sheet_user_management_detail);
      sKeys.put("layout/custom_alert_cart_0", com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_cart);
      sKeys.put("layout/custom_alert_item_contact_0", com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_item_contact);
      sKeys.put("layout/custom_alert_item_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_item_menu);
      sKeys.put("layout/custom_alert_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_menu);
      sKeys.put("layout/custom_alert_outlet_0", com.sylarel.uniqmembership.packmarket.R.layout.custom_alert_outlet);
      sKeys.put("layout/custom_tab_0", com.sylarel.uniqmembership.packmarket.R.layout.custom_tab);
      sKeys.put("layout/dialog_address_list_0", com.sylarel.uniqmembership.packmarket.R.layout.dialog_address_list);
      sKeys.put("layout/dialog_info_voucher_0", com.sylarel.uniqmembership.packmarket.R.layout.dialog_info_voucher);
      sKeys.put("layout/fragment_account_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_account);
      sKeys.put("layout/fragment_deals_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_deals);
      sKeys.put("layout/fragment_gallery_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_home_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_home);
      sKeys.put("layout/fragment_inbox_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_inbox);
      sKeys.put("layout/fragment_main_idea_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_main_idea);
      sKeys.put("layout/fragment_management_active_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_management_active);
      sKeys.put("layout/fragment_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_menu);
      sKeys.put("layout/fragment_mywishlist_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_mywishlist);
      sKeys.put("layout/fragment_outlet_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_outlet);
      sKeys.put("layout/fragment_register_step_one_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_register_step_one);
      sKeys.put("layout/fragment_register_step_two_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_register_step_two);
      sKeys.put("layout/fragment_transaction_0", com.sylarel.uniqmembership.packmarket.R.layout.fragment_transaction);
      sKeys.put("layout/item_add_idea_product_0", com.sylarel.uniqmembership.packmarket.R.layout.item_add_idea_product);
      sKeys.put("layout/item_address_0", com.sylarel.uniqmembership.packmarket.R.layout.item_address);
      sKeys.put("layout/item_address_list_0", com.sylarel.uniqmembership.packmarket.R.layout.item_address_list);
      sKeys.put("layout/item_bottom_sheet_0", com.sylarel.uniqmembership.packmarket.R.layout.item_bottom_sheet);
      sKeys.put("layout/item_cart_0", com.sylarel.uniqmembership.packmarket.R.layout.item_cart);
      sKeys.put("layout/item_categories_0", com.sylarel.uniqmembership.packmarket.R.layout.item_categories);
      sKeys.put("layout/item_category_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.item_category_menu);
      sKeys.put("layout/item_detail_deals_0", com.sylarel.uniqmembership.packmarket.R.layout.item_detail_deals);
      sKeys.put("layout/item_gallery_0", com.sylarel.uniqmembership.packmarket.R.layout.item_gallery);
      sKeys.put("layout/item_history_0", com.sylarel.uniqmembership.packmarket.R.layout.item_history);
      sKeys.put("layout/item_idea_0", com.sylarel.uniqmembership.packmarket.R.layout.item_idea);
      sKeys.put("layout/item_idea_detail_0", com.sylarel.uniqmembership.packmarket.R.layout.item_idea_detail);
      sKeys.put("layout/item_idea_detail_outlet_0", com.sylarel.uniqmembership.packmarket.R.layout.item_idea_detail_outlet);
      sKeys.put("layout/item_image_slide_0", com.sylarel.uniqmembership.packmarket.R.layout.item_image_slide);
      sKeys.put("layout/item_image_zoom_0", com.sylarel.uniqmembership.packmarket.R.layout.item_image_zoom);
      sKeys.put("layout/item_inbox_0", com.sylarel.uniqmembership.packmarket.R.layout.item_inbox);
      sKeys.put("layout/item_menus_0", com.sylarel.uniqmembership.packmarket.R.layout.item_menus);
      sKeys.put("layout/item_menus_add_idea_product_0", com.sylarel.uniqmembership.packmarket.R.layout.item_menus_add_idea_product);
      sKeys.put("layout/item_my_voucher_0", com.sylarel.uniqmembership.packmarket.R.layout.item_my_voucher);
      sKeys.put("layout/item_no_view_0", com.sylarel.uniqmembership.packmarket.R.layout.item_no_view);
      sKeys.put("layout/item_no_view_cart_0", com.sylarel.uniqmembership.packmarket.R.layout.item_no_view_cart);
      sKeys.put("layout/item_order_0", com.sylarel.uniqmembership.packmarket.R.layout.item_order);
      sKeys.put("layout/item_outlet_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet);
      sKeys.put("layout/item_outlet_horizontal_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_horizontal);
      sKeys.put("layout/item_outlet_open_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_open);
      sKeys.put("layout/item_outlet_order_detail_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_detail);
      // This key belongs to internal id 100, the last one of the second slice.
      sKeys.put("layout/item_outlet_order_footer_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_footer);
      sKeys.put("layout/item_outlet_order_header_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_header);
      sKeys.put("layout/item_outlet_order_items_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_items);
      sKeys.put("layout/item_outlet_order_viewmore_0", com.sylarel.uniqmembership.packmarket.R.layout.item_outlet_order_viewmore);
      sKeys.put("layout/item_payment_list_0", com.sylarel.uniqmembership.packmarket.R.layout.item_payment_list);
      sKeys.put("layout/item_payment_media_0", com.sylarel.uniqmembership.packmarket.R.layout.item_payment_media);
      sKeys.put("layout/item_payment_title_0", com.sylarel.uniqmembership.packmarket.R.layout.item_payment_title);
      sKeys.put("layout/item_promo_product_0", com.sylarel.uniqmembership.packmarket.R.layout.item_promo_product);
      sKeys.put("layout/item_purchase_order_0", com.sylarel.uniqmembership.packmarket.R.layout.item_purchase_order);
      sKeys.put("layout/item_search_history_0", com.sylarel.uniqmembership.packmarket.R.layout.item_search_history);
      sKeys.put("layout/item_section_menu_0", com.sylarel.uniqmembership.packmarket.R.layout.item_section_menu);
      sKeys.put("layout/item_sub_variant_0", com.sylarel.uniqmembership.packmarket.R.layout.item_sub_variant);
      sKeys.put("layout/item_tags_0", com.sylarel.uniqmembership.packmarket.R.layout.item_tags);
      sKeys.put("layout/item_top_wishlist_0", com.sylarel.uniqmembership.packmarket.R.layout.item_top_wishlist);
      sKeys.put("layout/item_transaction_0", com.sylarel.uniqmembership.packmarket.R.layout.item_transaction);
      sKeys.put("layout/item_user_management_0", com.sylarel.uniqmembership.packmarket.R.layout.item_user_management);
      sKeys.put("layout/item_variant_0", com.sylarel.uniqmembership.packmarket.R.layout.item_variant);
      sKeys.put("layout/item_voucher_0", com.sylarel.uniqmembership.packmarket.R.layout.item_voucher);
      sKeys.put("layout/item_wishlist_0", com.sylarel.uniqmembership.packmarket.R.layout.item_wishlist);
      sKeys.put("layout/layout_delivery_summary_0", com.sylarel.uniqmembership.packmarket.R.layout.layout_delivery_summary);
      // The last of 120 puts. A tag added to the switches without an entry here would still bind
      // through getDataBinder, but getLayoutId would return 0 for it.
      sKeys.put("layout/loading_layout_0", com.sylarel.uniqmembership.packmarket.R.layout.loading_layout);
    }
  }
}
