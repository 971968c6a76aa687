/*
 * Decodes a compact trie encoding into a map from each complete key to a SegmentKind. parse calls
 * parseSegment once per top-level node. parseSegment reads a label up to the next control
 * character, pushes it reversed onto a stack and recurses into children. Each key is the stacked
 * labels joined deepest first.
 */
package app.query;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayDeque;
import java.util.Deque;

@com.google.common.annotations.GwtCompatible
public final class QueryParser {

	public static final Joiner joiner = Joiner.on("");

	/**
	 * Parses one node of the encoded trie starting at {@code start}, adding every complete key
	 * to {@code segments}, and returns the number of characters consumed.
	 */
	public static int parseSegment(
		Deque<CharSequence> root,
		CharSequence query,
		int start,
		ImmutableMap.Builder<String, SegmentKind> segments) {

		char ch = '\0';
		int pos = start;

		for ( ; pos < query.length(); ++pos) {

			ch = query.charAt(pos);
			if (ch == '&' || ch == '?' || ch == '!' || ch == ':' || ch == ',') {
				break;
			}
		}

		CharSequence segment = query.subSequence(start, pos);

		root.push(reverse(segment));

		// Only '!', '?', ':' and ',' end a complete key, and an empty key is skipped; '&' ends a
		// label that only leads to children. Example: "b&a??" pushes "b", then "a", and records
		// "ab".
		if (ch == '!' || ch == '?' || ch == ':' || ch == ',') {

			final String key = joiner.join(root);

			if (key.length() > 0) {
				segments.put(key, SegmentKind.fromCode(ch));
			}
		}

		++pos;

		// '?' and ',' close the node with no children. Otherwise children are parsed until a '?'
		// or ',' follows one of them.
		if (ch != '?' && ch != ',') {
			while (pos < query.length()) {

				pos += parseSegment(root, query, pos, segments);
				if (query.charAt(pos) == '?' || query.charAt(pos) == ',') {
					++pos;
					break;
				}
			}
		}

		root.pop();

		return pos - start;
	}

	public static CharSequence reverse(CharSequence segment) {

		final StringBuilder reversed = new StringBuilder(segment);
		reversed.reverse();
		return reversed;
	}

	/**
	 * A key seen twice makes build throw IllegalArgumentException.
	 */
	public static ImmutableMap<String, SegmentKind> parse(CharSequence query) {

		final ImmutableMap.Builder<String, SegmentKind> segments = ImmutableMap.builder();

		int increment;
		for (int position = 0; position < query.length(); position += increment) {

			final Deque<CharSequence> root = new ArrayDeque<>();
			increment = parseSegment(root, query, position, segments);
		}

		return segments.build();
	}
}
