/*
 * Bundles an optional group configuration, icon drawable and click listener for showing a content
 * group. Any of them may be null.
 */
package fr.jaltetra.ideocm.content_factory.views

import android.graphics.drawable.Drawable
import android.view.View
import com.jaltetra.product.mrd.admin.model.config.imf.features.contentFactory.GroupContentObject

class InputContentGroup(
  val configGroup: GroupContentObject?,
  val icon: Drawable?,
  val listener: View.OnClickListener?,
)
