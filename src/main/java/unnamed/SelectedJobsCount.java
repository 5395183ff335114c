/*
 * Immutable pair of counts, the number selected now and the total selected, with value equality
 * and a readable string form.
 */
package unnamed;

public final class SelectedJobsCount {
	public final int selectedNow;
	public final int totalSelected;

	public SelectedJobsCount(int selectedNow, int totalSelected) {
		this.selectedNow = selectedNow;
		this.totalSelected = totalSelected;
	}

	@Override
	public final boolean equals(Object object) {
		// The same instance is equal at once; otherwise both counts must be equal.
		if(this!=object) {
			if(!(object instanceof SelectedJobsCount)) {
				return false;
			}
			SelectedJobsCount object2 = (SelectedJobsCount)object;
			if(this.selectedNow!=object2.selectedNow) {
				return false;
			}
			if(this.totalSelected!=object2.totalSelected) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes selectedNow*31 + totalSelected, so (2, 5) gives 67. Equal pairs always hash
		// alike, but distinct pairs can collide: (0, 31) and (1, 0) both give 31.
		return (this.selectedNow*0x1F)+this.totalSelected;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("SelectedJobsCount(selectedNow=");
		stringBuilder.append(this.selectedNow);
		stringBuilder.append(", totalSelected=");
		stringBuilder.append(this.totalSelected);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
