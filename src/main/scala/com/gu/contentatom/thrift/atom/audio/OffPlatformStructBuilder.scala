/*
 * Builds OffPlatform, which has three optional link fields, from StructBuilder slots: slot 0 for
 * Apple, 1 for Google and 2 for Spotify. A base instance fills null slots; without one, all three
 * must be set.
 */
package com.gu.contentatom.thrift.atom.audio

import com.twitter.scrooge.{
  InvalidFieldsException,
  StructBuilder
}
import scala.reflect.ClassTag

private[audio] class OffPlatformStructBuilder(instance: Option[OffPlatform], fieldTypes: IndexedSeq[ClassTag[_]])
  extends StructBuilder[OffPlatform](fieldTypes) {
  def build(): OffPlatform = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      OffPlatform(
    if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[Option[String]] else _instance.applePodcastsUrl,
    if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Option[String]] else _instance.googlePodcastsUrl,
    if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[String]] else _instance.spotifyUrl
      )
    } else {
      // None is accepted but null is not. A caller wanting no Spotify link must set slot 2 to None
      // explicitly.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("OffPlatform"))
      OffPlatform(
    applePodcastsUrl = _fieldArray(0).asInstanceOf[Option[String]],
    googlePodcastsUrl = _fieldArray(1).asInstanceOf[Option[String]],
    spotifyUrl = _fieldArray(2).asInstanceOf[Option[String]]
      )
    }
  }
}
