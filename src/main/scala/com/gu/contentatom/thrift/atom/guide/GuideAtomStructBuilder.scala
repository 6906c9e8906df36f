/*
 * Builds a GuideAtom from slot 0 typeLabel, 1 guideImage and 2 items, the last a Seq of GuideItem.
 * An existing atom fills any unset slot; without one, all three must be set.
 */
package com.gu.contentatom.thrift.atom.guide

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[guide] class GuideAtomStructBuilder(instance: Option[GuideAtom], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[GuideAtom](fieldTypes) {

  def build(): GuideAtom = {
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      GuideAtom(
        typeLabel = if (_fieldArray(0) == null) instanceValue.typeLabel else _fieldArray(0).asInstanceOf[Option[String]],
        guideImage = if (_fieldArray(1) == null) instanceValue.guideImage else _fieldArray(1).asInstanceOf[Option[String]],
        items = if (_fieldArray(2) == null) instanceValue.items else _fieldArray(2).asInstanceOf[Seq[GuideItem]]
      )
    } else {
      // Two of the three fields are Options, yet an unset typeLabel or guideImage fails the build
      // just as a missing items list does.
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("GuideAtom"))
      GuideAtom(
        typeLabel = _fieldArray(0).asInstanceOf[Option[String]],
        guideImage = _fieldArray(1).asInstanceOf[Option[String]],
        items = _fieldArray(2).asInstanceOf[Seq[GuideItem]]
      )
    }
  }
}
