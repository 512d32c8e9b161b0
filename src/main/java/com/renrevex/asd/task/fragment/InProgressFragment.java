/*
 * Shows a list of stored coin records, keeps only those stamped within the last seven days, and
 * opens a details screen for a tapped row. Both init and onResume call initRvData, which rebuilds
 * the adapter and reloads the stored JSON each time, so changes to the stored data appear whenever
 * the fragment returns to the foreground.
 */
package com.renrevex.asd.task.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renrevex.asd.R;
import com.renrevex.asd.base.BaseFragment;
import com.renrevex.asd.task.activity.RankDetailsActivity;
import com.renrevex.asd.task.adapter.EarnMoneyAdapter;

import coins.CoinsHolder;

import holder.CoinRecord;
import app.data.CoinRecordTypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class InProgressFragment extends BaseFragment {
   /**
    * Shared with openRankDetails, whose adapter positions index into it, so it must hold exactly
    * the items passed to the adapter.
    */
   private List<CoinRecord> list = new ArrayList<>();
   private EarnMoneyAdapter adapter;
   private RecyclerView mRvPro;

   @Override
   public int setContentView() {
      return R.layout.fragment_in_progress;
   }


   @Override
   public void init() {
      initRvData();
   }

   private void initRvData() {
      mRvPro = (RecyclerView) rootView.findViewById(R.id.mRvPro);

      adapter = new EarnMoneyAdapter(requireActivity());
      mRvPro.setLayoutManager(new LinearLayoutManager(requireActivity()));
      mRvPro.setAdapter(adapter);
      adapter.setOnItemClickListener((view, position) -> openRankDetails(view, position));

      // Emptied first because this runs on every resume; without it the same records would be
      // appended again each time.
      list.clear();

      // The "[]" default parses to an empty list when nothing is stored, so the stream below never
      // sees null from a missing key.
      List<CoinRecord> storedList = new Gson().fromJson(
              CoinsHolder.getString("IN_PROGRESS_DATA", "[]"),
              new CoinRecordTypeToken().getType()
      );

      // 7*24*60*60 is 604800 as an int, and multiplying by 1000L gives 604,800,000 ms as a long.
      // With a strict comparison, a record six days old is kept and one eight days old is dropped.
      long oneWeekMs = 7 * 24 * 60 * 60 * 1000L;

      // Add items that are less than a week old
      List<CoinRecord> filteredList = storedList.stream()
              .filter(record -> (System.currentTimeMillis() - record.getTimestamp()) < oneWeekMs)
              .collect(Collectors.toList());

      list.addAll(filteredList);


      adapter.setData(list);
   }

   private void openRankDetails(View view, int position) {
      RankDetailsActivity.Companion.start(requireActivity(), list.get(position));
   }

   @Override
   public void lazyLoad() {

   }

   public static InProgressFragment newInstance() {
      return new InProgressFragment();
   }

   @Override
   public void onResume() {
      super.onResume();
      initRvData();
   }

}
