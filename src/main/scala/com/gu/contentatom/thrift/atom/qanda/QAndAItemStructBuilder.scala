/*
 * Builds a QAndAItem from slot 0 (title) and slot 1 (body); with a base instance a null slot keeps
 * the base's value, and without one any null slot is an error.
 */
package com.gu.contentatom.thrift.atom.qanda

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[qanda]class QAndAItemStructBuilder(instance: Option[QAndAItem], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[QAndAItem](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      QAndAItem(
        title =
          if (_fieldArray(0) == null) {
            instanceValue.title
          } else {
            _fieldArray(0).asInstanceOf[Option[String]]
          }
        ,
        body =
          if (_fieldArray(1) == null) {
            instanceValue.body
          } else {
            _fieldArray(1).asInstanceOf[String]
          }

      )
    } getOrElse {
      // For example, slots [None, "Text"] with no base yield QAndAItem(None, "Text"), while [null,
      // "Text"] throws.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("QAndAItem"))
      QAndAItem(
        title = _fieldArray(0).asInstanceOf[Option[String]],
        body = _fieldArray(1).asInstanceOf[String]

      )
    }
  }
}
