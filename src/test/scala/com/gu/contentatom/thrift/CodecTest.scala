/*
 * Round-trips the sample contentAtomEvent through the binary and compact Thrift protocols and
 * expects an equal event back from each.
 */
package com.gu.contentatom.thrift

import com.gu.contentatom.thrift.Samples.contentAtomEvent
import org.apache.thrift.protocol.{TBinaryProtocol, TCompactProtocol, TProtocol}
import org.apache.thrift.transport.{TMemoryBuffer, TTransport}
import org.junit.Assert.assertEquals
import org.junit.Test

class CodecTest {

  /**
   * Writer and reader are two protocol instances over one fresh buffer, so each call starts empty
   * and decode reads what encode wrote.
   */
  private def roundTrip(protocol: TTransport => TProtocol): ContentAtomEvent = {
    val buffer = new TMemoryBuffer(1024)
    ContentAtomEvent.encode(contentAtomEvent, protocol(buffer))
    ContentAtomEvent.decode(protocol(buffer))
  }

  @Test def writesAndReadsAnEventWithBinaryAndCompactProtocols(): Unit = {
    assertEquals(contentAtomEvent, roundTrip(new TBinaryProtocol(_)))
    assertEquals(contentAtomEvent, roundTrip(new TCompactProtocol(_)))
  }
}
