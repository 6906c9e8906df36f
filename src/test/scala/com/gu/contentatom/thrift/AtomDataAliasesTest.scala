/*
 * Checks, for each AtomData variant listed in variants, that an unknown field survives a binary
 * round trip as a passthrough field and that the matching withoutPassthroughFields_ helper from
 * AtomDataAliases removes it. Each entry wraps a sample payload from Samples with a string field
 * at id 99 attached by setField. The test encodes and decodes that wrapper, reads the passthrough
 * ids through passthroughIds, then applies the entry's strip function and compares the result with
 * the untouched sample.
 */
package com.gu.contentatom.thrift

import com.gu.contentatom.thrift.AtomDataAliases._
import com.gu.contentatom.thrift.Samples._
import com.twitter.scrooge.{TFieldBlob, ThriftStruct}
import org.apache.thrift.protocol.{TBinaryProtocol, TField, TType}
import org.apache.thrift.transport.TMemoryBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import scala.language.reflectiveCalls

class AtomDataAliasesTest {

  /** A field at an id that no struct of the schema uses. */
  private val unknown = TFieldBlob.capture(new TField("unknown", TType.STRING, 99))(_.writeString("unknown value"))

  /**
   * The cast to a structural type checks nothing. _passthroughFields is looked up by reflection
   * only when it is called, so a payload without that member fails there rather than at the cast.
   */
  private def passthroughIds(payload: Any): Set[Short] =
    payload.asInstanceOf[{ def _passthroughFields: Map[Short, TFieldBlob] }]._passthroughFields.keySet

  /** Each variant: its payload sample, the variant holding that payload with the unknown field, and its strip helper. */
  private val variants: Seq[(ThriftStruct, AtomData, PartialFunction[AtomData, AtomData])] = Seq(
    (quizAtom, AtomData.Quiz(quizAtom.setField(unknown)), { case v: AtomData.Quiz => withoutPassthroughFields_Quiz(v) }),
    (mediaAtom, AtomData.Media(mediaAtom.setField(unknown)), { case v: AtomData.Media => withoutPassthroughFields_Media(v) }),
    (explainerAtom, AtomData.Explainer(explainerAtom.setField(unknown)),
      { case v: AtomData.Explainer => withoutPassthroughFields_Explainer(v) }),
    (ctaAtom, AtomData.Cta(ctaAtom.setField(unknown)), { case v: AtomData.Cta => withoutPassthroughFields_Cta(v) }),
    (interactiveAtom, AtomData.Interactive(interactiveAtom.setField(unknown)),
      { case v: AtomData.Interactive => withoutPassthroughFields_Interactive(v) }),
    (reviewAtom, AtomData.Review(reviewAtom.setField(unknown)), { case v: AtomData.Review => withoutPassthroughFields_Review(v) }),
    (recipeAtom, AtomData.Recipe(recipeAtom.setField(unknown)), { case v: AtomData.Recipe => withoutPassthroughFields_Recipe(v) }),
    (qAndAAtom, AtomData.Qanda(qAndAAtom.setField(unknown)), { case v: AtomData.Qanda => withoutPassthroughFields_Qanda(v) }),
    (guideAtom, AtomData.Guide(guideAtom.setField(unknown)), { case v: AtomData.Guide => withoutPassthroughFields_Guide(v) }),
    (profileAtom, AtomData.Profile(profileAtom.setField(unknown)), { case v: AtomData.Profile => withoutPassthroughFields_Profile(v) }),
    (timelineAtom, AtomData.Timeline(timelineAtom.setField(unknown)),
      { case v: AtomData.Timeline => withoutPassthroughFields_Timeline(v) }),
    (commonsDivision, AtomData.CommonsDivision(commonsDivision.setField(unknown)),
      { case v: AtomData.CommonsDivision => withoutPassthroughFields_CommonsDivision(v) }),
    (chartAtom, AtomData.Chart(chartAtom.setField(unknown)), { case v: AtomData.Chart => withoutPassthroughFields_Chart(v) }),
    (audioAtom, AtomData.Audio(audioAtom.setField(unknown)), { case v: AtomData.Audio => withoutPassthroughFields_Audio(v) }),
    (emailSignUpAtom, AtomData.Emailsignup(emailSignUpAtom.setField(unknown)),
      { case v: AtomData.Emailsignup => withoutPassthroughFields_Emailsignup(v) })
  )

  @Test def stripsTheUnknownFieldFromEveryVariant(): Unit = {
    // The 15 entries must wrap 15 different variant classes, which catches an entry copied without
    // its wrapper being changed.
    assertEquals(15, variants.map(_._2.getClass).distinct.size)
    for ((payload, variant, strip) <- variants) {
      val buffer = new TMemoryBuffer(256)
      // Encode and decode share one buffer, so decode reads back exactly the bytes just written.
      AtomData.encode(variant, new TBinaryProtocol(buffer))
      val read = AtomData.decode(new TBinaryProtocol(buffer))
      // No struct uses field 99, so decoding must keep it as the only passthrough id.
      assertEquals(s"$variant read back", Set(99.toShort), passthroughIds(read.containedValue()))

      // strip matches one variant only; given another variant it would throw MatchError.
      val stripped = strip(read)
      assertEquals(variant.getClass, stripped.getClass)
      // After stripping, the payload must equal the sample it started from and hold no passthrough
      // ids.
      assertEquals(payload, stripped.containedValue())
      assertEquals(Set.empty, passthroughIds(stripped.containedValue()))
    }
  }
}
