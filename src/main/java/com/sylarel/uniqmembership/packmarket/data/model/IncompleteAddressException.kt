/*
 * An Exception subclass that only passes its message to the base class and adds nothing else.
 */
package com.sylarel.uniqmembership.packmarket.data.model

class IncompleteAddressException(message: String): Exception(message)
