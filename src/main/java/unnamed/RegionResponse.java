/*
 * Region model filled from JSON by Gson, with an ordering that puts four specific ids first in a
 * fixed sequence and every other region after them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RegionResponse implements Comparable {

	public static final RegionResponse EMPTY = new RegionResponse();

	@SerializedName("id")
	private final String id;
	@SerializedName("name")
	private final String name;

	/**
	 * Empty strings are the values EMPTY carries and what a field keeps when the JSON lacks it.
	 */
	public RegionResponse() {
		this.id = "";
		this.name = "";
	}

	public final String getId() {
		return id;
	}

	public final String getName() {
		return name;
	}

	@Override
	public final int compareTo(Object o) {
		RegionResponse other = (RegionResponse) o;
		Intrinsics.checkNotNullParameter(other, "other");
		// Ranks lie in 0..4, so the subtraction cannot overflow; e.g. id 92000000 against an
		// unlisted id gives 2 - 4 = -2, sorting it first.
		return getSortOrder() - other.getSortOrder();
	}

	public final int getSortOrder() {
		switch (id) {
			case "45000000":
				return 0;
			case "46000000":
				return 1;
			case "92000000":
				return 2;
			case "29000000":
				return 3;
			default:
				return 4;
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RegionResponse)) return false;
		RegionResponse other = (RegionResponse) o;
		if (!Intrinsics.areEqual(id, other.id)) return false;
		return Intrinsics.areEqual(name, other.name);
	}

	@Override
	public final int hashCode() {
		return name.hashCode() + id.hashCode() * 31;
	}

	@Override
	public final String toString() {
		return Formatter.builderOf("RegionResponse(id=", id, ", name=", name, ")").toString();
	}
}
