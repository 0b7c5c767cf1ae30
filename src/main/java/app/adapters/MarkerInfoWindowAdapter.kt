package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.MapInfoWindowBinding
import ib.c_2
import kb.h_2

class MarkerInfoWindowAdapter(context: Context) : c_2.b_2 {
    /**
     * A single view is inflated once from the application context and returned on every b call,
     * with only its title overwritten.
     */
    private val binding: MapInfoWindowBinding

    init {
        val inflater =
            context.applicationContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        binding = MapInfoWindowBinding.inflate(inflater)
    }

    override fun b(marker: h_2): View {
        binding.title.text = marker.g()
        return binding.root
    }

    override fun a(marker: h_2): View? {
        return null
    }
}
