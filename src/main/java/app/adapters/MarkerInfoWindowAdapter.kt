/*
 * Supplies a custom info window for map markers. One binding is inflated once in the constructor
 * and reused for every marker, and only its title text is swapped in before the root view is
 * returned.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding.MapInfoWindowBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerInfoWindowAdapter(context: Context) : GoogleMap.InfoWindowAdapter {
    private val binding: MapInfoWindowBinding

    init {
        val inflater =
            context.applicationContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
        binding = MapInfoWindowBinding.inflate(inflater)
    }

    override fun getInfoWindow(marker: Marker): View {
        binding.title.text = marker.title
        return binding.root
    }

    /**
     * Because getInfoWindow returns a full view, the map uses that view and does not ask for
     * contents.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
