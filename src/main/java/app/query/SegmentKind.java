package app.query;

/**
 * What kind of key a segment of the encoded trie ends: a private one (':' or ',') or a
 * registry one ('!' or '?'). The second code of each pair also closes the node.
 */
public enum SegmentKind {
	PRIVATE(':', ','),
	REGISTRY('!', '?');

	private final char innerNodeCode;
	private final char leafNodeCode;

	SegmentKind(char innerNodeCode, char leafNodeCode) {
		this.innerNodeCode = innerNodeCode;
		this.leafNodeCode = leafNodeCode;
	}

	public static SegmentKind fromCode(char code) {
		for (SegmentKind kind : values()) {
			if (kind.innerNodeCode == code || kind.leafNodeCode == code) {
				return kind;
			}
		}
		throw new IllegalArgumentException("No kind for code: " + code);
	}
}
