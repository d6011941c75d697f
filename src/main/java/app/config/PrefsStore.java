/*
 * Wraps one private SharedPreferences file, with typed getters that fall back to fixed defaults
 * and setters that each write through at once.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
	public Context context;
	public boolean dirty;
	public SharedPreferences.Editor editor;
	public SharedPreferences prefs;

	public PrefsStore(Context context)
	{
		this.context = context;
		this.prefs = context.getSharedPreferences("FireVPNPro_pref",
				Context.MODE_PRIVATE);
		// One editor is shared by all setters, and each setter commits right away, so no change
		// stays pending between calls.
		this.editor = this.prefs.edit();
	}

	public boolean hasKey(String key)
	{
		return this.prefs.contains(key);
	}
	
	
	public int getInt(String key)
	{
		return this.prefs.getInt(key, 0);
	}
	public long getLong(String key)
	{
		// Returns -1 when the key is missing, so a stored -1 can only be told apart from a missing
		// key through hasKey.
		return this.prefs.getLong(key, -1);
	}
	public String getString(String key)
	{
		return this.prefs.getString(key, "");
	}
	public boolean getBoolean(String key)
	{
		return this.prefs.getBoolean(key, false);
	}
	public void putBoolean(String key, boolean value)
	{
		this.editor.putBoolean(key, value).commit();
	}

	public void putString(String key, String value)
	{
		this.editor.putString(key, value).commit();
	}

	public void putInt(String key, int value)
	{
		this.editor.putInt(key, value).commit();
	}

	public String getStringWithDefault(String key, String defaultValue)
	{
		return this.prefs.getString(key, defaultValue);
	}
	
	/**
	 * The value is unboxed, so passing null throws NullPointerException.
	 */
	public void putLong(String key, Long value)
	{
		this.editor.putLong(key, value).commit();
	}
}
