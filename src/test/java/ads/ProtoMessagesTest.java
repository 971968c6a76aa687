/*
 * Checks that generated protobuf messages keep their fields through serialization. It also checks
 * that the plain and length-delimited stream parsers read back what toByteArray and
 * writeDelimitedTo produce. VersionInfo's parsers are named parseFromStream and
 * parseDelimitedFromStream, while DataMessage and MapMessage use parseFrom and parseDelimitedFrom.
 */
package ads;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.ByteString;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import ads.PlacementConfigProto.PlacementConfig;
import ads.VersionInfoProto.VersionInfo;
import unnamed.DataOuterClass.DataMessage;
import unnamed.MapOuterClass.MapMessage;

public class ProtoMessagesTest {
    @Test
    public void placementConfigKeepsEachFieldThroughItsBytes() throws Exception {
        PlacementConfig sent = PlacementConfig.newBuilder().setPlacementId("reward_1")
                .setPayload(ByteString.copyFromUtf8("ad payload")).setImpressionOpportunityId(7).build();

        // Round trip through the wire bytes: a field lost or misnumbered in the schema would fail
        // one of the assertions below.
        PlacementConfig got = PlacementConfig.parseFrom(sent.toByteArray());

        assertEquals("ad payload", got.getPayload().toStringUtf8());
        assertEquals("reward_1", got.getPlacementId());
        assertEquals(7, got.getImpressionOpportunityId());
    }

    @Test
    public void streamsAreReadPlainOrLengthDelimitedAsTheMethodSays() throws Exception {
        VersionInfo v1 = VersionInfo.newBuilder().setVersion(1).setContent(ByteString.copyFromUtf8("one")).build();
        VersionInfo v2 = VersionInfo.newBuilder().setVersion(2).setContent(ByteString.copyFromUtf8("two")).build();
        // Writes two messages back to back. Each delimited parse must consume exactly one message
        // and leave the stream at the next.
        InputStream in = delimited(v1, v2);
        assertEquals(v1, VersionInfo.parseDelimitedFromStream(in));
        assertEquals(v2, VersionInfo.parseDelimitedFromStream(in));
        // The plain parser reads a whole stream that has no length prefix.
        assertEquals(v2, VersionInfo.parseFromStream(new ByteArrayInputStream(v2.toByteArray())));

        DataMessage d1 = DataMessage.newBuilder().setData(ByteString.copyFromUtf8("first")).build();
        DataMessage d2 = DataMessage.newBuilder().setData(ByteString.copyFromUtf8("second")).build();
        in = delimited(d1, d2);
        assertEquals(d1, DataMessage.parseDelimitedFrom(in));
        assertEquals(d2, DataMessage.parseDelimitedFrom(in));
        assertEquals(d2, DataMessage.parseFrom(new ByteArrayInputStream(d2.toByteArray())));

        MapMessage m1 = MapMessage.newBuilder().putUniversalRequestMap("a", ByteString.copyFromUtf8("1")).build();
        MapMessage m2 = MapMessage.newBuilder().putUniversalRequestMap("b", ByteString.copyFromUtf8("2")).build();
        in = delimited(m1, m2);
        assertEquals(m1, MapMessage.parseDelimitedFrom(in));
        assertEquals(m2, MapMessage.parseDelimitedFrom(in));
        assertEquals(m2, MapMessage.parseFrom(new ByteArrayInputStream(m2.toByteArray())));
    }

    /**
     * Writes each message as a varint length followed by its bytes, in the given order. This is
     * the framing the delimited parsers expect.
     */
    private static InputStream delimited(com.google.protobuf.MessageLite... messages) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (com.google.protobuf.MessageLite message : messages) {
            message.writeDelimitedTo(out);
        }
        return new ByteArrayInputStream(out.toByteArray());
    }
}
