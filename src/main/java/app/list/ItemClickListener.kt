package app.list

import android.view.View
import app.channel2.ServiceContext

/**
 * The click callback a list cell hands on to: the tapped view and the context of the tapped item.
 */
typealias ItemClickListener = (View, ServiceContext) -> Unit
