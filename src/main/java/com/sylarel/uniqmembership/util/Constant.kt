/*
 * Shared string constants: most are keys for putting and reading Intent extras, and a sender and a
 * receiver must use the same constant. A few hold data instead of key names: the default phone
 * digits, the numeric texts in INTENT_LAT and INTENT_LONG, the digits in INTENT_CONTACT and the
 * login path URL_LOGIN.
 */
package com.sylarel.uniqmembership.util

const val DEFAULT_PHONE = "6281200000000"

const val INTENT_ACTION = "intent_action"
const val INTENT_EMAIL = "code email"
const val INTENT_PHONE_NUMBER = "phone"
const val INTENT_PHONE_REG = "phoneReg"
const val INTENT_VERIFICATION_ID = "id verification"
const val INTENT_TOKEN = "id token"
const val INTENT_PRODUCT_ID = "product id"
const val INTENT_SEARCH = "search menu"
const val INTENT_OUTLET = "id outlet"
const val INTENT_SENT_VIA = "sent_code_via"

const val INTENT_LAT = "-6.2000000"
const val INTENT_LONG = "106.8166660"

/**
 * This is a separate key from INTENT_OUTLET, since the two differ by an underscore, so an extra
 * stored under one is not found under the other.
 */
const val INTENT_OUTLET_ID = "id_outlet"
const val INTENT_DETAIL_TRANSACTION = "detail transaction"
const val INTENT_DETAIL_ORDER = "detail order"
const val INTENT_DETAIL_INBOX = "inbox"
const val INTENT_DETAIL_DEALS = "detail deals"
const val INTENT_VARIANT = "intent_selected_variant"
const val INTENT_MY_DETAIL_DEALS = "detail my deals"

/**
 * A relative path with no scheme or host.
 */
const val URL_LOGIN = "v1/auth/login/sms"
const val INTENT_EMAIL_VERIFY = "email verify"
const val INTENT_UPDATE_EMAIL = "email update"
const val INTENT_ORDER_BACK = "data order back"
const val INTENT_DETAIL_IDEA = "detail idea"
const val INTENT_IDEA_ID = "idea id"
const val INTENT_DETAIL_ADDRES = "detail address"
const val INTENT_MAP_OUTLET = "map outlet"
const val INTENT_SPECIAL_PROMO_DISCOUNT = "special promo discount"
const val INTENT_CONTACT = "081200000000"
const val INTENT_FCM = "fcm"
const val INTENT_ORDER_ID = "intent_order_id"
const val INTENT_PRODUCT_LIST = "intent_product_list"
