/*
 * Gson TypeToken subclass that captures the User type for Gson calls needing a Type.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea

import com.google.gson.reflect.TypeToken
import com.sylarel.uniqmembership.packmarket.data.model.User

class UserTypeToken: TypeToken<User>()
