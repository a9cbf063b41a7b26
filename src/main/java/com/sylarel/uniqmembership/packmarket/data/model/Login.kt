/*
 * Pairs an optional auth token with an optional user, both defaulting to null.
 */
package com.sylarel.uniqmembership.packmarket.data.model

data class Login(val authToken: AuthToken? = null, val user: User? = null)
