/*
 * Builds and shows the country rows of the server list. setCountries turns a list of codes into
 * ServerInfo entries, marking each code found in the premium_countries array resource, and redraws
 * the whole list. onBindViewHolder resolves each row's flag and localized name from the code and
 * sends a tap, with that row's ServerInfo, to the Listener.
 */
package app.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.model.ServerInfo;

import com.studio.maxvpn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Rows of countries (flag and name). A tapped row goes to the listener.
 */
public class ServerSelectionSource extends RecyclerView.Adapter<ServerSelectionSource.ViewHolder> {
	public interface Listener {
		void onServerChosen(ServerInfo info);
	}

	public final Context context;
	public final Listener listener;
	public final List<ServerInfo> servers = new ArrayList<>();

	public ServerSelectionSource(Context context, Listener listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * Fills the list with the given country codes; those in premium_countries need premium.
	 */
	public void setCountries(List<String> codes) {
		// The premium array is read again on every call, and a code is premium only when it
		// matches an entry exactly, case included.
		List<String> premium = Arrays.asList(context.getResources().getStringArray(R.array.premium_countries));
		// Clearing first makes each call replace the rows rather than append to them; an empty
		// codes list leaves no rows.
		servers.clear();
		for (String code : codes) {
			servers.add(new ServerInfo(code, premium.contains(code)));
		}
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_server, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		ServerInfo info = servers.get(position);
		String code = info.getCountryCode();
		// The flag drawable is found by the lower-cased code, e.g. "US" looks up drawable/us;
		// getIdentifier returns 0 when no such drawable exists.
		holder.flag.setImageResource(context.getResources().getIdentifier("drawable/" + code.toLowerCase(), null, context.getPackageName()));
		// A Locale with an empty language and the code as its region gives the country name in the
		// device language, e.g. "DE" shows Germany on an English device.
		holder.name.setText(new Locale("", code).getDisplayCountry());
		holder.itemView.setOnClickListener(v -> listener.onServerChosen(info));
	}

	@Override
	public int getItemCount() {
		return servers.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final ImageView flag;
		public final TextView name;

		public ViewHolder(View itemView) {
			super(itemView);
			flag = itemView.findViewById(R.id.server_flag);
			name = itemView.findViewById(R.id.server_name);
		}
	}
}
