/*
 * Describes one reminder time with ring, vibrate and on/off flags, and can be passed in a Parcel.
 * A nested comparator sorts reminders by time of day.
 */
package com.lannenex.mianfei.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class RemindBean implements Parcelable {

	public int hour;
	public int minuter;
	public boolean voice; // 是否响铃
	public boolean vibrate; // 是否震动
	public boolean enable; // 是否激活


	public RemindBean(int hour, int minuter, boolean voice, boolean vibrate,
			boolean enable) {
		super();
		this.hour = hour;
		this.minuter = minuter;
		this.voice = voice;
		this.vibrate = vibrate;
		this.enable = enable;
	}

	@Override
	public String toString() {
		return '{' + (enable ? "On" : "Off") + " | " + String.format(
				Locale.getDefault(), "%02d:%02d", hour, minuter) + " 响铃: " + voice
				+ " | 振动: " + vibrate + "}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(hour);
		out.writeInt(minuter);
		out.writeByte((byte) (voice ? 1 : 0));
		out.writeByte((byte) (vibrate ? 1 : 0));
		out.writeByte((byte) (enable ? 1 : 0));
	}

	public static final Parcelable.Creator<RemindBean> CREATOR = new Creator<RemindBean>() {

		@Override
		public RemindBean createFromParcel(Parcel source) {
			// Java evaluates arguments left to right, so the reads map onto hour, minuter, voice,
			// vibrate and enable exactly as they were written.
			return new RemindBean(source.readInt(), source.readInt(), source
					.readByte() != 0, source.readByte() != 0, source
					.readByte() != 0);
		}

		@Override
		public RemindBean[] newArray(int size) {
			return new RemindBean[size];
		}

	};

	public static class Comparator implements java.util.Comparator<RemindBean> {

		@Override
		public int compare(RemindBean lhs, RemindBean rhs) {
			// Compares hour first and falls back to minuter only on equal hours; e.g. 7:30 sorts
			// before 8:05, and 8:05 before 8:20.
			return lhs.hour > rhs.hour ? 1 : lhs.hour < rhs.hour ? -1 : Integer
					.compare(lhs.minuter, rhs.minuter);
		}
	}

}
