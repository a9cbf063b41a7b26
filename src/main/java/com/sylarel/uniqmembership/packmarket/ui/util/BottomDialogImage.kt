/*
 * Declares a bottom-sheet dialog fragment that adds no members of its own.
 */
package com.sylarel.uniqmembership.packmarket.ui.util

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomDialogImage : BottomSheetDialogFragment()
