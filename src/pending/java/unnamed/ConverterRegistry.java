/*
 * Groups converter entries under string bucket names and keeps those names in the order they were
 * first requested. findConverters looks up which target types can be produced from a resource
 * type. Both methods lock on the registry, and findConverters walks the buckets in name order, so
 * target types from earlier buckets come first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {

	public final HashMap<String, List<ConverterEntry<?, ?>>> registry = new HashMap();
	public final ArrayList registeredNames = new ArrayList();

	public synchronized List<ConverterEntry<?, ?>> getOrCreateConverters(String name) {

		List<ConverterEntry<?, ?>> converters = null;
		// A name is recorded once, in first-use order, even if no entry is ever added under it.
		if (!this.registeredNames.contains(name)) {
			this.registeredNames.add(name);
		}

		// The list returned is the one stored in the map, so entries a caller adds to it become
		// visible to findConverters.
		converters = registry.get(name);
		if (converters == null) {
			converters = new ArrayList();
			registry.put(name, converters);
		}
		return converters;
	}

	public synchronized ArrayList findConverters(Class resourceType, Class transcodeType) {
		ArrayList result = new ArrayList();
		ArrayList arrayList = this.registeredNames;
		int registeredNamesSize = arrayList.size();

		for (int i = 0; i < registeredNamesSize; i++) {

			ArrayList next = this.registeredNames;
			Object bucket = next.get(i);

			List<ConverterEntry<?, ?>> entries = registry.get(bucket);
			if (entries == null) {
				continue;
			}

			for (ConverterEntry entry : entries) {
				Class entrysourceType = entry.sourceType;
				// An entry fits when its source type accepts the resource type and its target is
				// assignable to transcodeType. Each target class is listed once, so two fitting
				// entries with the same target add that target a single time.
				if (entrysourceType.isAssignableFrom(resourceType) && transcodeType.isAssignableFrom(entry.targetType) && !result.contains(entry.targetType)) {
					result.add(entry.targetType);
				}
			}
		}

		return result;
	}


	/**
	 * Pairs a source class and a target class with the decoder between them; all three fields are
	 * final.
	 */
	public static final class ConverterEntry <T, R> {
		public final Class<T> sourceType;
		public final Class<R> targetType;
		public final ResourceDecoder<T, R> converter;

		public ConverterEntry(
			Class<T> sourceType,
			Class<R> targetType,
			ResourceDecoder<T, R> resourceDecoderR)
		{
			this.sourceType= sourceType;
			this.targetType= targetType;
			this.converter = resourceDecoderR;
		}

	}
}
