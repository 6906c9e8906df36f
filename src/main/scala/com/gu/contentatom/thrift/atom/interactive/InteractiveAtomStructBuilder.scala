/*
 * Assembles an InteractiveAtom from the seven positional slots of the inherited fieldArray, slot 0
 * being type and slot 6 placeholderUrl, and treats a null slot as a field that was not supplied.
 * When a base instance is given, each null slot falls back to that instance's value, so a caller
 * can override just a few fields. With no base instance every slot must be filled. Fields must be
 * placed in their slots before build() is called, because build reads them only at that point.
 */
package com.gu.contentatom.thrift.atom.interactive

import com.twitter.scrooge.StructBuilder
import scala.reflect.ClassTag

/**
 * This StructBuilder will build instances of InteractiveAtom
 *
 * It will build it either from scratch or base the construction on a previous version of the struct
 */
private[interactive]class InteractiveAtomStructBuilder(instance: Option[InteractiveAtom], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[InteractiveAtom](fieldTypes) {

  /**
   * For example, with a base instance and only slot 1 holding "New", the result keeps the base's
   * type, css, html and script fields and takes the title "New".
   */
  def build() = {
    val _fieldArray = fieldArray
    instance.map { instanceValue =>
      InteractiveAtom(
        `type` =
          if (_fieldArray(0) == null) {
            instanceValue.`type`
          } else {
            _fieldArray(0).asInstanceOf[String]
          }
        ,
        title =
          if (_fieldArray(1) == null) {
            instanceValue.title
          } else {
            _fieldArray(1).asInstanceOf[String]
          }
        ,
        css =
          if (_fieldArray(2) == null) {
            instanceValue.css
          } else {
            _fieldArray(2).asInstanceOf[String]
          }
        ,
        html =
          if (_fieldArray(3) == null) {
            instanceValue.html
          } else {
            _fieldArray(3).asInstanceOf[String]
          }
        ,
        mainJS =
          if (_fieldArray(4) == null) {
            instanceValue.mainJS
          } else {
            _fieldArray(4).asInstanceOf[Option[String]]
          }
        ,
        docData =
          if (_fieldArray(5) == null) {
            instanceValue.docData
          } else {
            _fieldArray(5).asInstanceOf[Option[String]]
          }
        ,
        placeholderUrl =
          if (_fieldArray(6) == null) {
            instanceValue.placeholderUrl
          } else {
            _fieldArray(6).asInstanceOf[Option[String]]
          }

      )
    } getOrElse {
      // Without a base, a null in any slot throws InvalidFieldsException before construction,
      // Option fields included, so an absent Option must be supplied as None rather than left
      // null.
      if (_fieldArray.contains(null)) throw new com.twitter.scrooge.InvalidFieldsException(structBuildError("InteractiveAtom"))
      InteractiveAtom(
        `type` = _fieldArray(0).asInstanceOf[String],
        title = _fieldArray(1).asInstanceOf[String],
        css = _fieldArray(2).asInstanceOf[String],
        html = _fieldArray(3).asInstanceOf[String],
        mainJS = _fieldArray(4).asInstanceOf[Option[String]],
        docData = _fieldArray(5).asInstanceOf[Option[String]],
        placeholderUrl = _fieldArray(6).asInstanceOf[Option[String]]

      )
    }
  }
}
