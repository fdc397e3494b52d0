/*
 * Lets the user pick a country from a list fetched over HTTP, then moves on to the name screen.
 * apiCallForCountry shows a loading dialog and sends one GET through a new Volley queue. On
 * success, the JSON is flattened into countryModelList by setDataToRecyclerView, which also builds
 * a two-column grid and a search filter. countryModelList is the full, unfiltered list and holds
 * the selection flags. The adapter keeps a separate list that the filter rebuilds on every text
 * change.
 */
package com.zenrenor.ramayan.activity.common

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Network
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.custom.CustomActivity
import com.zenrenor.ramayan.R
import com.zenrenor.ramayan.databinding.ActivityCountrySelectBinding
import com.zenrenor.ramayan.dialog.LoadingDialog

import org.json.JSONObject

class CountrySelectActivity : CustomActivity() {

    /**
     * Assigned only inside showLoadingDialog, so stopLoadingDialog must not run before it or the
     * lateinit access throws.
     */
    lateinit var loadingDialog: LoadingDialog
    private fun showLoadingDialog(message: String) {
        loadingDialog = LoadingDialog(this, message)
        loadingDialog.show()
    }

    private fun stopLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    private lateinit var binding: ActivityCountrySelectBinding
    val countryModelList = ArrayList<CountryModel>()

    override fun onStart() {
        super.onStart()
        // onStart follows onCreate, so the content view is already set and the adView lookup finds
        // the inflated layout; this repeats each time the screen becomes visible again.
        showBannerAds(findViewById<LinearLayout>(R.id.adView))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCountrySelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cevgBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvTitle.text = "Select Country"

        apiCallForCountry()
        binding.tvNext.setOnClickListener {
            // finish removes this screen, so pressing back on the name screen does not return to
            // the country list.
            startAdsActivity(Intent(this, EnterNameActivity::class.java))
            finish()
        }
    }

    private fun apiCallForCountry() {
        showLoadingDialog("Loading country list...")

        // Every call builds its own cache, network and queue; nothing is kept between calls.
        val cache = DiskBasedCache(cacheDir, 10 * 1024) // 10KB cache size
// Set up the network to use HttpURLConnection as the HTTP client.
        val network: Network = BasicNetwork(HurlStack())
// Instantiate the RequestQueue with the cache and network. Start the queue.
        val requestQueue = RequestQueue(cache, network).apply {
            start()
        }

        val url = "https://countries.example/country-logo.json"

// Formulate the request and handle the response.
        val stringRequest = StringRequest(
            Request.Method.GET, url,
            { response ->
                requestQueue.stop()
                // The dialog is dismissed before parsing, so it is already closed if the JSON
                // fails to parse.
                stopLoadingDialog()
                val jsonObject = JSONObject(response)
                setDataToRecyclerView(jsonObject)
            },
            {
                // Both callbacks stop the queue, since it was built for this single request, and
                // close the dialog before reporting the outcome.
                error ->
                requestQueue.stop()
                stopLoadingDialog()
                Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
            })

        requestQueue.add(stringRequest)

    }

    /**
     * Expects an object whose every value is an array of objects with string fields "name" and
     * "logo"; the group keys themselves are not kept. For example,
     * {"asia":[{"name":"india","logo":"x"}]} yields one CountryModel named india. Entries are
     * appended, so a second call would duplicate the list.
     */
    private fun setDataToRecyclerView(jsonObject: JSONObject) {
        val iterator = jsonObject.keys() // Get the keys of the JSONObject
        // Loop through each key
        while (iterator.hasNext()) {
            val key = iterator.next() // Get the next key
            val jsonArray = jsonObject.getJSONArray(key) // Get the JSONArray associated with the key

            // Loop through each JSONObject in the JSONArray
            for (i in 0 until jsonArray.length()) {
                val countryObject = jsonArray.getJSONObject(i)
                countryModelList.add(CountryModel(countryObject.getString("name"),countryObject.getString("logo")))
            }
        }

        binding.rvCountries.layoutManager = GridLayoutManager(this, 2)
        // The adapter gets a copy, so clearing it while filtering never empties countryModelList;
        // both lists hold the same CountryModel objects, so selection flags are shared.
        val countryAdapter = CountryAdapter(ArrayList<CountryModel>().apply { addAll(countryModelList) })
        binding.rvCountries.adapter = countryAdapter

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                countryAdapter.countries.clear()
                // Filter the data
                for(i in 0 until countryModelList.size){
                    // Case-insensitive substring match: typing "IND" keeps "india" and
                    // "indonesia", and empty text keeps every country because every string
                    // contains "".
                    if(countryModelList[i].name.contains(p0.toString(), ignoreCase = true)){
                        countryAdapter.countries.add(countryModelList[i])
                    }
                }

                // Notify the adapter of the data change
                countryAdapter.notifyDataSetChanged()
            }
        })
    }

    inner class CountryAdapter(var countries: ArrayList<CountryModel>) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val ivCountryLogo: ImageView = v.findViewById(R.id.ivCountryLogo)
            val tvCountryName: TextView = v.findViewById(R.id.tvCountryName)
            val llCountryItem: LinearLayout = v.findViewById(R.id.llCountryItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_country, parent, false))
        }

        override fun getItemCount(): Int = countries.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val country = countries[position]

            // The background is set in both branches because a recycled holder would otherwise
            // keep the previous item's background.
            if(country.isSelected){
                holder.llCountryItem.setBackgroundResource(R.drawable.bg_selected)
            }else{
                holder.llCountryItem.setBackgroundResource(R.drawable.bg_unselected)
            }

            Glide.with(this@CountrySelectActivity).load(country.logo).into(holder.ivCountryLogo)
            // Only the display is changed: "india" shows as "India" while the stored name stays as
            // received.
            holder.tvCountryName.text = country.name.replaceFirstChar { it.uppercase() }

            // Only one country can be selected at a time
            holder.llCountryItem.setOnClickListener {
                // Every country is reset, including those the filter hides.
                for(i in 0 until countryModelList.size){
                    countryModelList[i].isSelected = false
                }
                // All flags were just cleared, so this always leaves the clicked country selected.
                country.isSelected = !country.isSelected
                // The whole list is refreshed because the previously selected row must also be
                // redrawn, wherever it is.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Every country starts unselected.
     */
    inner class CountryModel(val name: String, val logo: String, var isSelected: Boolean = false)
}
