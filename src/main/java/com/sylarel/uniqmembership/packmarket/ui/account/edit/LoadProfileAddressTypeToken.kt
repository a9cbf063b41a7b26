/*
 * Gson type token that gives deserialization the full Address type.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.Address

class LoadProfileAddressTypeToken : TypeToken<Address>()
