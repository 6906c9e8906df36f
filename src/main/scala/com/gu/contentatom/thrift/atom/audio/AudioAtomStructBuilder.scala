/*
 * Produces an AudioAtom from six StructBuilder slots in constructor order, from kicker through
 * offPlatformLinks. A base AudioAtom fills any slot left null; without a base, all six must be
 * present.
 */
package com.gu.contentatom.thrift.atom.audio

import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[audio] class AudioAtomStructBuilder(instance: Option[AudioAtom], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[AudioAtom](fieldTypes) {
  def build(): AudioAtom = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      // In Scala, casting null to Int yields 0. The null test before each cast therefore stops an
      // unset duration slot from silently becoming 0, so the base duration is used instead.
      AudioAtom(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[String] else _instance.kicker,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[String] else _instance.coverUrl,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[String] else _instance.trackUrl,
    if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Int] else _instance.duration,
    if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[String] else _instance.contentId,
    if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[Option[OffPlatform]] else _instance.offPlatformLinks
      )
    } else {
      // Without a base, any null slot throws before the casts run, so an unset duration can never
      // reach the Int cast below as 0.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("AudioAtom"))
      AudioAtom(
    kicker = _fieldArray(0).asInstanceOf[String],
    coverUrl = _fieldArray(1).asInstanceOf[String],
    trackUrl = _fieldArray(2).asInstanceOf[String],
    duration = _fieldArray(3).asInstanceOf[Int],
    contentId = _fieldArray(4).asInstanceOf[String],
    offPlatformLinks = _fieldArray(5).asInstanceOf[Option[OffPlatform]]
      )
    }
  }
}
