/*
 * Bottom sheet that lets the user pick charging-station filters from four lists and reports the
 * result through OnFiltersAppliedListener. onCreateView inflates the binding and then calls
 * setupFilters, which reads the FiltersMetaData argument and builds one adapter per list. Each
 * adapter callback writes its current selection into the filtersMetaData field. The charging-type
 * and socket-type callbacks also push a matching selection into the other list, so the two stay
 * consistent. The apply button hides the sheet and hands that field to the listener.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChargingStationsFilterBinding
import app.common.ValueCallback
import app.common.setFragmentArguments
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.chargingstation.ui.ConnectorFilterAdapter
import app.chargingstation.ui.ButtonFilterAdapter as FilterItemsAdapter
import com.melneren.mobile.app.entities.chargingStation.FilterItem
import com.melneren.mobile.app.entities.chargingStation.FiltersMetaData

class ChargingStationsFilterFragment : BottomSheetBase() {

  /**
   * Collects the selections as callbacks fire; it starts as a fresh FiltersMetaData rather than
   * the argument, and each callback replaces one of its lists.
   */
  private var filtersMetaData: FiltersMetaData = FiltersMetaData()

  private lateinit var binding: ChargingStationsFilterBinding
  var listener: OnFiltersAppliedListener? = null
  /**
   * Reassigned by each setupSelectionList call, so after setupFilters it holds the adapter of the
   * last list set up, the charging types list.
   */
  private lateinit var filterItemsAdapter: FilterItemsAdapter
  private lateinit var filterImageItemsAdapter: ConnectorFilterAdapter

  companion object {
    val TAG = ChargingStationsFilterFragment::class.java.toString()

    const val ARGS_FILTERS_METADATA = "args_filters_metadata"

    fun newInstance(filtersMetaData: FiltersMetaData) = ChargingStationsFilterFragment()
      .setFragmentArguments(
        ARGS_FILTERS_METADATA to filtersMetaData,
      )
  }

  interface OnFiltersAppliedListener {
    fun onFiltersApplied(filtersData: FiltersMetaData)
  }

  fun setupFilters() {
    // The lambda parameter shadows the field of the same name, which is why the callbacks qualify
    // the field with this@ChargingStationsFilterFragment. With no argument nothing is bound; each
    // list in the argument must be non-null or its !! throws.
    requireArguments().getParcelable<FiltersMetaData>(ARGS_FILTERS_METADATA)?.let { filtersMetaData ->

      setupSelectionList(
        binding.operatorsList,
        filtersMetaData.operators!!,
        FilterItemsAdapter.ButtonSelectionType.Multiple,
        object : ValueCallback<ArrayList<FilterItem>> {
          override fun accept(value: ArrayList<FilterItem>) {
            this@ChargingStationsFilterFragment.filtersMetaData.operators = value
          }
        })

      setupSelectionList(
        binding.positionsList,
        filtersMetaData.connectorsActivity!!,
        FilterItemsAdapter.ButtonSelectionType.Single,
        object : ValueCallback<ArrayList<FilterItem>> {
          override fun accept(value: ArrayList<FilterItem>) {
            this@ChargingStationsFilterFragment.filtersMetaData.connectorsActivity = value
          }
        })

      setupSelectionList(
        binding.chargingTypesList,
        filtersMetaData.chargingType!!,
        FilterItemsAdapter.ButtonSelectionType.Single,
        object : ValueCallback<ArrayList<FilterItem>> {
          override fun accept(value: ArrayList<FilterItem>) {

            // Maps the chosen charging type to socket ids: AC selects id 1, DC id 2, the third
            // literal name both, and anything else, including an empty selection, passes null. It
            // uses filterImageItemsAdapter, which setupImageSelectionList assigns later in the
            // same setupFilters run, before any tap can reach this callback.
            this@ChargingStationsFilterFragment.filtersMetaData.chargingType = value

            // Keep the socket type selection in sync with the chosen charging type
            this@ChargingStationsFilterFragment.filtersMetaData.socketType =
              filterImageItemsAdapter.selectByIds(
                when (value.firstOrNull()?.name) {
                  "AC" -> arrayOf(1)
                  "DC" -> arrayOf(2)
                  "כל הסוגים" -> arrayOf(1, 2)
                  else -> null
                }
              )

          }
        })

      setupImageSelectionList(
        binding.socketTypesList,
        filtersMetaData.socketType!!,
        ConnectorFilterAdapter.ConnectorSelectionType.Multiple,
        object : ValueCallback<ArrayList<FilterItem>> {
          override fun accept(value: ArrayList<FilterItem>) {
            this@ChargingStationsFilterFragment.filtersMetaData.socketType = value

            // Keep the charging type selection in sync with the chosen socket types
            this@ChargingStationsFilterFragment.filtersMetaData.chargingType =
              (binding.chargingTypesList.adapter as FilterItemsAdapter).selectById(
                when {
                  // More than one socket type selects charging-type id 0; a single TYPE2 selects 1
                  // and a single CCS2 selects 2; no selection or any other single type passes
                  // null. Example: picking TYPE2 and then also CCS2 moves the charging type from
                  // id 1 to id 0.
                  value.size > 1 -> 0
                  value.firstOrNull()?.subText == ConnectorFilterAdapter.ConnectorType.TYPE2.type -> 1
                  value.firstOrNull()?.subText == ConnectorFilterAdapter.ConnectorType.CCS2.type -> 2
                  else -> null
                }
              )

          }
        })

      // Hides first, then passes the accumulated field, not the original argument, to the
      // listener; with no listener set, the selections are dropped.
      binding.applyFilter.setOnClickListener {
        hide()

        listener?.onFiltersApplied(this@ChargingStationsFilterFragment.filtersMetaData)
      }
      binding.dismiss.setOnClickListener { hide() }
    }
  }

  /**
   * Lays the buttons out in rows that wrap, starting at the left edge, and stores the new adapter
   * in filterItemsAdapter.
   */
  fun setupSelectionList(
    recyclerView: RecyclerView,
    filterItems: ArrayList<FilterItem>,
    selectionType: FilterItemsAdapter.ButtonSelectionType,
    listener: ValueCallback<ArrayList<FilterItem>>,
  ) {
    filterItemsAdapter =
      FilterItemsAdapter(requireContext(), selectionType, filterItems, listener)

    val layoutManager = FlexboxLayoutManager(requireContext())
    layoutManager.flexDirection = FlexDirection.ROW
    layoutManager.justifyContent = JustifyContent.FLEX_START

    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = filterItemsAdapter
  }

  /**
   * Same layout as setupSelectionList but with ConnectorFilterAdapter; the adapter is kept in
   * filterImageItemsAdapter so the charging-type callback can change its selection.
   */
  fun setupImageSelectionList(
    recyclerView: RecyclerView,
    filterItems: ArrayList<FilterItem>,
    selectionType: ConnectorFilterAdapter.ConnectorSelectionType,
    listener: ValueCallback<ArrayList<FilterItem>>,
  ) {
    filterImageItemsAdapter =
      ConnectorFilterAdapter(requireContext(), selectionType, filterItems, listener)

    val layoutManager = FlexboxLayoutManager(requireContext())
    layoutManager.flexDirection = FlexDirection.ROW
    layoutManager.justifyContent = JustifyContent.FLEX_START

    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = filterImageItemsAdapter
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = ChargingStationsFilterBinding.inflate(inflater, container, false)

    // Must run after binding is inflated, since setupFilters reaches every list and button through
    // it.
    setupFilters()

    return binding.root
  }

  /**
   * Clears the background of the view that hosts this layout, so only the layout's own background
   * is drawn.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)
  }
}
