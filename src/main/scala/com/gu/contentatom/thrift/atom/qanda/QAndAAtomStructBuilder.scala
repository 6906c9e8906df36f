/*
 * Builds a QAndAAtom from three positional slots (typeLabel, eventImage, item), laying non-null
 * slots over an optional base instance and otherwise requiring all three.
 */
package com.gu.contentatom.thrift.atom.qanda

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import scala.reflect.ClassTag

/**
  * See notes on InteractiveAtomStructBuilder
  */
private[qanda]class QAndAAtomStructBuilder(instance: Option[QAndAAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[QAndAAtom](fieldTypes) {

  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      QAndAAtom(
        typeLabel =
          if (_fieldArray(0) == null) {
            instanceValue.typeLabel
          } else {
            _fieldArray(0).asInstanceOf[Option[String]]
          }
        ,
        eventImage =
          if (_fieldArray(1) == null) {
            instanceValue.eventImage
          } else {
            _fieldArray(1).asInstanceOf[Option[String]]
          }
        ,
        item =
          if (_fieldArray(2) == null) {
            instanceValue.item
          } else {
            // A nested QAndAItem supplied here replaces the base's item whole, and its fields are
            // not merged with those of the old item.
            _fieldArray(2).asInstanceOf[QAndAItem]
          }

      )
    } getOrElse {
      // With no base, any null slot throws InvalidFieldsException, and QAndAAtom is passed to
      // structBuildError for the message.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("QAndAAtom"))
      QAndAAtom(
        typeLabel = _fieldArray(0).asInstanceOf[Option[String]],
        eventImage = _fieldArray(1).asInstanceOf[Option[String]],
        item = _fieldArray(2).asInstanceOf[QAndAItem]

      )
    }
  }
}
