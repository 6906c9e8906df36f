/*
 * Tests that builders for every sample Thrift struct rebuild the sample from its field values, and
 * that a build throws when any one slot is left unset. They also check that builders seeded from
 * an existing instance keep the slots that are not set. Builder slots are addressed by position in
 * the sample's field list.
 */
package com.gu.contentatom.thrift

import com.gu.contentatom.thrift.Samples._
import com.twitter.scrooge.{InvalidFieldsException, ThriftStruct}
import org.junit.Assert.{assertEquals, assertThrows}
import org.junit.Test

class StructBuilderTest {

  private def fromScratch[T <: ThriftStruct with Product](sample: Sample[T]): Unit = {
    import sample.tag
    assertEquals(sample.name, sample.value, sample.factory.newBuilder().setAllFields(sample.fields).build())
    // Each round leaves out one slot, so a sample with three fields is built without slot 0, then
    // 1, then 2, and every build must throw InvalidFieldsException.
    for (unset <- sample.fields.indices) {
      // A fresh builder per round keeps slots set in earlier rounds from leaking in.
      val builder = sample.factory.newBuilder()
      for ((value, slot) <- sample.fields.zipWithIndex if slot != unset) builder.setField(slot, value)
      assertThrows(s"${sample.name} slot $unset", classOf[InvalidFieldsException], () => builder.build())
    }
  }

  private def copied[T <: ThriftStruct with Product](sample: Sample[T]): Unit = {
    assertEquals(sample.name, sample.value, sample.copyBuilder.build())
    // Each slot set alone, to the value it already holds: the other slots must still come from the instance.
    for ((value, slot) <- sample.fields.zipWithIndex)
      assertEquals(s"${sample.name} slot $slot", sample.value, sample.copyBuilder.setField(slot, value).build())
  }

  @Test def buildsEveryStructFromItsFields(): Unit = Samples.all.foreach(fromScratch(_))

  @Test def copiesEveryStructKeepingUnsetSlots(): Unit = Samples.all.foreach(copied(_))

  @Test def copySetsOneFieldAndNoneClearsAnOptionalOne(): Unit = {
    // Expected values come from the case-class copy; setting slot 6 to None must clear flags,
    // while slot 7 replaces title.
    assertEquals(Samples.atom.copy(title = Some("new-title"), flags = None),
      Samples.atom.newBuilder().setField(7, Some("new-title")).setField(6, None).build())
    assertEquals(reviewAtom.copy(reviewer = "critic", images = None),
      reviewAtom.newBuilder().setField(1, "critic").setField(9, None).build())
    assertEquals(ingredient.copy(quantity = Some(300.0), comment = None),
      ingredient.newBuilder().setField(2, Some(300.0)).setField(1, None).build())
  }
}
