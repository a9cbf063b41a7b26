/*
 * Lists Product items in the given layout through GlobalAdapter. The only thing it adds is passing
 * the activity on to GlobalAdapter.
 */
package com.sylarel.uniqmembership.packmarket.ui.idea.updategallery

import com.sylarel.uniqmembership.packmarket.data.model.Product
import com.sylarel.uniqmembership.packmarket.util.view.GlobalAdapter

class UpdateGalleryBottomSheetAdapter(
    activity: UpdateGalleryActivity, itemLayoutId: Int,
    data: ArrayList<Product>
) : GlobalAdapter<Product>(itemLayoutId, data, activity = activity)
