/*
 * Builds one GuideItem from slot 0 title, 1 body and 2 entities. It layers set slots over an
 * existing item or, with none, demands all three.
 */
package com.gu.contentatom.thrift.atom.guide

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

private[guide] class GuideItemStructBuilder(instance: Option[GuideItem], fieldTypes: IndexedSeq[ClassTag[_]])
    extends StructBuilder[GuideItem](fieldTypes) {

  def build(): GuideItem = {
    val _fieldArray = fieldArray
    // Only body is a plain String; title and entities are Options. Setting one of them to None
    // clears it, while leaving the slot null keeps the old value.
    if (instance.isDefined) {
      // fields that were not set keep the value of the existing instance
      val instanceValue = instance.get
      GuideItem(
        title = if (_fieldArray(0) == null) instanceValue.title else _fieldArray(0).asInstanceOf[Option[String]],
        body = if (_fieldArray(1) == null) instanceValue.body else _fieldArray(1).asInstanceOf[String],
        entities = if (_fieldArray(2) == null) instanceValue.entities else _fieldArray(2).asInstanceOf[Option[Seq[String]]]
      )
    } else {
      if (_fieldArray.contains(null))
        throw new InvalidFieldsException(structBuildError("GuideItem"))
      GuideItem(
        title = _fieldArray(0).asInstanceOf[Option[String]],
        body = _fieldArray(1).asInstanceOf[String],
        entities = _fieldArray(2).asInstanceOf[Option[Seq[String]]]
      )
    }
  }
}
