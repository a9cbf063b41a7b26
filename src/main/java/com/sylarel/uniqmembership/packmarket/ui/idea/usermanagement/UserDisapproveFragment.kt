/*
 * An empty fragment with no layout, views or behaviour of its own.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.usermanagement

import androidx.fragment.app.Fragment

class UserDisapproveFragment : Fragment() {
}
