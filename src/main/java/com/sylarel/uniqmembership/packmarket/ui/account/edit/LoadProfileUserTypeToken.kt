/*
 * Gson type token that gives deserialization the full User type.
 */
package com.sylarel.uniqmembership.packmarket.ui.account.edit

import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.User

class LoadProfileUserTypeToken : TypeToken<User>()
