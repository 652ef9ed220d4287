/*
 * RecyclerView adapter that inflates item_payout rows. It fills a title and a timestamp for each
 * entry whose coinName matches the coin passed in. The list is stored as given, not copied, so the
 * row count and contents follow later changes to that list once the adapter is notified.
 */
package app.payout.ui;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.CoinListResponse;

import com.quavovex.cryptomining.coinmining.btcmining.insurance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists coin entries. Only rows whose coinName equals coin get any text set.
 */
public class PayoutAdapter extends RecyclerView.Adapter {

    public List<CoinListResponse.CoinEntry> payouts = new ArrayList<>();
    public String coin;

    public PayoutAdapter(Context context, List<CoinListResponse.CoinEntry> data,String coin) {
        this.payouts = data;
        this.coin=coin;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payout, parent, false);
        return new PayoutViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayoutViewHolder payoutViewHolder = (PayoutViewHolder) holder;
        // A null coin never matches, so no row receives text. Non-matching entries still take a
        // row, because getItemCount counts every entry, and their views are left unchanged.
        if(payouts.get(position).coinName.equals(coin)) {
            // The title is the coin value followed directly by the upper-cased coinName, with no
            // separator. For example, coin 0.5 and coinName btc give 0.5BTC.
            payoutViewHolder.titleView.setText(new StringBuilder().append(payouts.get(position).coin).append("").append(payouts.get(position).coinName.toUpperCase()).toString());
            try {
                // date is read as epoch milliseconds. "HH" is a 24-hour clock, so 0 shows
                // "01/01/1970 00:00:00" in UTC. A non-numeric date throws and leaves the time view
                // untouched.
                payoutViewHolder.timeView.setText("" + DateFormat.format("dd/MM/yyyy HH:mm:ss", Long.parseLong(payouts.get(position).date.toString())).toString());
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        // This counts every entry in the list, including those whose coinName does not match coin.
        return payouts.size();
    }

    public class PayoutViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView,timeView;

        public PayoutViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvPayout);
            timeView = view.findViewById(R.id.tvPayoutTime);
        }
    }
}
