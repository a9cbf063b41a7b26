/*
 * Phase of a page request; RUNNING adds PagingAdapter's loading row.
 */
package com.sylarel.uniqmembership.packmarket.util.paging

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
